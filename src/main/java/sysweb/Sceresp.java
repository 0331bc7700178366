/*
 * Holds one row of the Sceresp table in private fields and moves it between those fields, the
 * database and a Swing lookup window. Text setters upper-case and trim their input, while the
 * phone and cep setters strip mask characters instead; the text getters turn null into an empty
 * string. Each database method opens its own connection through Conexao.obterConexao and resets
 * RetornoBancoSceresp to 0. It sets that flag to 1, and statusSceresp to a message, only when the
 * statement completes, and for reads only when a row is found; errors appear in a JOptionPane and
 * are not thrown. Navigation reads take the current codigo or razao as their position, and
 * choosing a row in the lookup loads that record into this same object through BuscarSceresp.
 */
package sysweb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;

/**
 * One instance carries a single current record between calls, so every database method reads or
 * overwrites the same fields.
 */
public class Sceresp {
    /**
     * Key used in every WHERE clause below. A value of 0 together with code order makes
     * BuscarMenorSceresp load the first record instead of the previous one.
     */
    private int codigo=0;
    /**
     * Text columns hold whatever the last setter or database read stored. A read can store null,
     * while the setters cannot, so callers should read them through the getters.
     */
    private String razao="";
    private String endereco="";
    private String contato="";
    private String cidade="";
    private String uf="";
    /**
     * Once it passes through setfone1 or getfone1, this holds the number without the characters
     * '_', '(', ')' and '-'.
     */
    private String fone1="";
    private String fone2="";
    /**
     * Numeric columns such as this one are written into the SQL text as quoted digits rather than
     * bound, e.g. ramal 25 becomes '25'.
     */
    private int ramal=0;
    private String cgc_cpf="";
    private String inscricao="";
    /**
     * Once it passes through setcep or getcep, this holds the code without '-', '.' and '_'.
     */
    private String cep="";
    private String tipo_fornecedor="";
    private String email="";
    private String integra="";
    private String nivel01="";
    private String nivel02="";
    private String nivel03="";
    private String nivel04="";
    private String nivel05="";
    private String nivel06="";
    private int sinal=0;
    private int codigo_contabil=0;
    private String tipo="";
    private int cod_banco=0;
    private int cod_agencia=0;
    private int conta=0;
    private String usuario="";
    private String observacoes="";
    private String declara_dirf="";

    /**
     * Message from the last database method that succeeded. A failed call does not clear it, so
     * after a failure it can still show the previous success; only LimparVariavelSceresp empties
     * it.
     */
    private String statusSceresp="";
    private String aki=null;
    /**
     * 1 when the latest database method completed (and, for reads, found a row), otherwise 0.
     * Every database method sets it to 0 before doing anything else.
     */
    private int RetornoBancoSceresp=0;
    /**
     * Puts every field back to its declared starting value, including the status text and the
     * result flag. If IncluirSceresp or AlterarSceresp runs after this with no setters called, it
     * writes empty strings and zeros with codigo 0.
     */
    public void LimparVariavelSceresp(){
        codigo=0;
        razao="";
        endereco="";
        contato="";
        cidade="";
        uf="";
        fone1="";
        fone2="";
        ramal=0;
        cgc_cpf="";
        inscricao="";
        cep="";
        tipo_fornecedor="";
        email="";
        integra="";
        nivel01="";
        nivel02="";
        nivel03="";
        nivel04="";
        nivel05="";
        nivel06="";
        sinal=0;
        codigo_contabil=0;
        tipo="";
        cod_banco=0;
        cod_agencia=0;
        conta=0;
        usuario="";
        observacoes="";
        declara_dirf="";

        statusSceresp="";
        aki=null;
        RetornoBancoSceresp=0;
    }
    public int getcodigo(){
        return codigo;
    }
    /**
     * A null here can only come from a database read of a NULL column. Trimming means spaces
     * stored in the column never reach the caller.
     */
    public String getrazao(){
        if (razao==null) 
             return "";
        else
             return razao.trim();
    }
    public String getendereco(){
        if (endereco==null) 
             return "";
        else
             return endereco.trim();
    }
    public String getcontato(){
        if (contato==null) 
             return "";
        else
             return contato.trim();
    }
    public String getcidade(){
        if (cidade==null) 
             return "";
        else
             return cidade.trim();
    }
    public String getuf(){
        if (uf==null) 
             return "";
        else
             return uf.trim();
    }
    public String getfone1(){
        if (fone1==null) 
             return "";
        //tratar mascara de dados
        fone1=fone1.replaceAll("[_()-]","");   
        return fone1.trim();
    }
    /**
     * Strips the mask and writes the result back into fone2, in the same way as getfone1.
     */
    public String getfone2(){
        if (fone2==null) 
             return "";
        //tratar mascara de dados
        fone2=fone2.replaceAll("[_()-]","");   
        return fone2.trim();
    }
    public int getramal(){
        return ramal;
    }
    public String getcgc_cpf(){
        if (cgc_cpf==null) 
             return "";
        else
             return cgc_cpf.trim();
    }
    public String getinscricao(){
        if (inscricao==null) 
             return "";
        else
             return inscricao.trim();
    }
    /**
     * Removes '-', '.' and '_' and stores the result back in cep. A blank mask such as
     * "__.___-___" becomes an empty string, and a partly filled "12.3__-___" becomes "123".
     */
    public String getcep(){
        if (cep==null) 
             return "";
        //tratar mascara de dados
        cep=cep.replaceAll("[-._]","");   
        return cep.trim();
    }
    public String gettipo_fornecedor(){
        if (tipo_fornecedor==null) 
             return "";
        else
             return tipo_fornecedor.trim();
    }
    public String getemail(){
        if (email==null) 
             return "";
        else
             return email.trim();
    }
    public String getintegra(){
        if (integra==null) 
             return "";
        else
             return integra.trim();
    }
    public String getnivel01(){
        if (nivel01==null) 
             return "";
        else
             return nivel01.trim();
    }
    public String getnivel02(){
        if (nivel02==null) 
             return "";
        else
             return nivel02.trim();
    }
    public String getnivel03(){
        if (nivel03==null) 
             return "";
        else
             return nivel03.trim();
    }
    public String getnivel04(){
        if (nivel04==null) 
             return "";
        else
             return nivel04.trim();
    }
    public String getnivel05(){
        if (nivel05==null) 
             return "";
        else
             return nivel05.trim();
    }
    public String getnivel06(){
        if (nivel06==null) 
             return "";
        else
             return nivel06.trim();
    }
    public int getsinal(){
        return sinal;
    }
    public int getcodigo_contabil(){
        return codigo_contabil;
    }
    public String gettipo(){
        if (tipo==null) 
             return "";
        else
             return tipo.trim();
    }
    public int getcod_banco(){
        return cod_banco;
    }
    public int getcod_agencia(){
        return cod_agencia;
    }
    public int getconta(){
        return conta;
    }
    public String getusuario(){
        if (usuario==null) 
             return "";
        else
             return usuario.trim();
    }
    public String getobservacoes(){
        if (observacoes==null) 
             return "";
        else
             return observacoes.trim();
    }
    public String getdeclara_dirf(){
        if (declara_dirf==null) 
             return "";
        else
             return declara_dirf.trim();
    }
    /**
     * No null check is needed: setstatusSceresp fails on null before it assigns anything, and
     * every other assignment uses a literal.
     */
    public String getstatusSceresp(){
        return statusSceresp;
    }

    /**
     * Callers should read this right after the database call they care about, because the next
     * database method resets it.
     */
    public int getRetornoBancoSceresp(){
        return RetornoBancoSceresp;
    }
    public void setcodigo(int codigo){
        this.codigo=codigo;
    }
    /**
     * Callers must pass a non-null string, because toUpperCase on null throws
     * NullPointerException. The same precondition holds for every String setter in this class.
     */
    public void setrazao(String razao){
        this.razao=razao.toUpperCase().trim();
    }
    public void setendereco(String endereco){
        this.endereco=endereco.toUpperCase().trim();
    }
    public void setcontato(String contato){
        this.contato=contato.toUpperCase().trim();
    }
    public void setcidade(String cidade){
        this.cidade=cidade.toUpperCase().trim();
    }
    public void setuf(String uf){
        this.uf=uf.toUpperCase().trim();
    }
    /**
     * The characters '_', '(', ')' and '-' are removed, but unlike the other text setters the
     * value is not upper-cased. Inner spaces stay, so "(11) 5555-0000" is stored as "11 55550000".
     */
    public void setfone1(String fone1){
        // ajustar valores para atualizar Mascara de dados
        this.fone1=fone1.replaceAll("[_()-]","");
        this.fone1=this.fone1.trim();
    }
    public void setfone2(String fone2){
        // ajustar valores para atualizar Mascara de dados
        this.fone2=fone2.replaceAll("[_()-]","");
        this.fone2=this.fone2.trim();
    }
    public void setramal(int ramal){
        this.ramal=ramal;
    }
    public void setcgc_cpf(String cgc_cpf){
        this.cgc_cpf=cgc_cpf.toUpperCase().trim();
    }
    public void setinscricao(String inscricao){
        this.inscricao=inscricao.toUpperCase().trim();
    }
    /**
     * Only '-', '.' and '_' are removed and letter case is kept, so "12.345-678" is stored as
     * "12345678".
     */
    public void setcep(String cep){
        // ajustar valores para atualizar Mascara de dados
        this.cep=cep.replaceAll("[-._]","");
        this.cep=this.cep.trim();
    }
    public void settipo_fornecedor(String tipo_fornecedor){
        this.tipo_fornecedor=tipo_fornecedor.toUpperCase().trim();
    }
    /**
     * Upper-cased like the other text fields, so e-mail addresses are stored in capitals.
     */
    public void setemail(String email){
        this.email=email.toUpperCase().trim();
    }
    public void setintegra(String integra){
        this.integra=integra.toUpperCase().trim();
    }
    public void setnivel01(String nivel01){
        this.nivel01=nivel01.toUpperCase().trim();
    }
    public void setnivel02(String nivel02){
        this.nivel02=nivel02.toUpperCase().trim();
    }
    public void setnivel03(String nivel03){
        this.nivel03=nivel03.toUpperCase().trim();
    }
    public void setnivel04(String nivel04){
        this.nivel04=nivel04.toUpperCase().trim();
    }
    public void setnivel05(String nivel05){
        this.nivel05=nivel05.toUpperCase().trim();
    }
    public void setnivel06(String nivel06){
        this.nivel06=nivel06.toUpperCase().trim();
    }
    public void setsinal(int sinal){
        this.sinal=sinal;
    }
    public void setcodigo_contabil(int codigo_contabil){
        this.codigo_contabil=codigo_contabil;
    }
    public void settipo(String tipo){
        this.tipo=tipo.toUpperCase().trim();
    }
    public void setcod_banco(int cod_banco){
        this.cod_banco=cod_banco;
    }
    public void setcod_agencia(int cod_agencia){
        this.cod_agencia=cod_agencia;
    }
    public void setconta(int conta){
        this.conta=conta;
    }
    public void setusuario(String usuario){
        this.usuario=usuario.toUpperCase().trim();
    }
    public void setobservacoes(String observacoes){
        this.observacoes=observacoes.toUpperCase().trim();
    }
    public void setdeclara_dirf(String declara_dirf){
        this.declara_dirf=declara_dirf.toUpperCase().trim();
    }
    //---------verificacao
    public int verificacodigo(int codigo){
        // The int parameter hides the field, so the check reads the field through getcodigo, and
        // the assignments below change only the local copy. Whatever value is passed in has no
        // effect on the outcome.
        int cod=getcodigo();
        // A positive codigo gives 0. A codigo of zero or less shows the error dialog and gives 1.
        if (cod>0){
        codigo=0;
        }else{
          JOptionPane.showMessageDialog(null," Campo codigo Irregular","Operador",JOptionPane.ERROR_MESSAGE);
          codigo=1;
        }
      return codigo;
     }
    //---------verificaRazao
    public int verificarazao(int razao){
        // The int parameter hides the String field and serves only to hold the result. getrazao
        // maps null to "" and trims, so a razao made only of spaces also counts as missing: the
        // dialog appears and the result is 1.
        String razaoAtual = getrazao();
        if(razaoAtual.equals("")){
           JOptionPane.showMessageDialog(null," Campo razao Obrigatório","Operador",JOptionPane.ERROR_MESSAGE);
           razao=1;
         }else{
          razao=0;  
         }
       return razao;
     }
    
    /**
     * Upper-cased but not trimmed, unlike the record setters.
     */
    public void setstatusSceresp(String statusSceresp){
        this.statusSceresp=statusSceresp.toUpperCase();
    }
    public void setRetornoBancoSceresp(int RetornoBancoSceresp){
        this.RetornoBancoSceresp=RetornoBancoSceresp;
    }

    /**
     * Writes every field to the row whose codigo equals the current codigo. Because codigo appears
     * in both SET and WHERE with the same value, this method can never change the key itself. The
     * seven numeric fields are written into the text, and the 23 text fields use placeholders.
     */
    public void AlterarSceresp(){
        java.sql.Connection con = Conexao.obterConexao();
        // The flag is reset before anything can fail, so when an exception is caught below the
        // caller still sees 0.
        RetornoBancoSceresp=0;
        String q = "";
        q=q+" update  Sceresp "+" ";
        q=q+" set"+" "+"codigo = '"+codigo+"',";
        q=q+" "+"razao = ?,";
        q=q+" "+"endereco = ?,";
        q=q+" "+"contato = ?,";
        q=q+" "+"cidade = ?,";
        q=q+" "+"uf = ?,";
        q=q+" "+"fone1 = ?,";
        q=q+" "+"fone2 = ?,";
        q=q+" "+"ramal = '"+ramal+"',";
        q=q+" "+"cgc_cpf = ?,";
        q=q+" "+"inscricao = ?,";
        q=q+" "+"cep = ?,";
        q=q+" "+"tipo_fornecedor = ?,";
        q=q+" "+"email = ?,";
        q=q+" "+"integra = ?,";
        q=q+" "+"nivel01 = ?,";
        q=q+" "+"nivel02 = ?,";
        q=q+" "+"nivel03 = ?,";
        q=q+" "+"nivel04 = ?,";
        q=q+" "+"nivel05 = ?,";
        q=q+" "+"nivel06 = ?,";
        q=q+" "+"sinal = '"+sinal+"',";
        q=q+" "+"codigo_contabil = '"+codigo_contabil+"',";
        q=q+" "+"tipo = ?,";
        q=q+" "+"cod_banco = '"+cod_banco+"',";
        q=q+" "+"cod_agencia = '"+cod_agencia+"',";
        q=q+" "+"conta = '"+conta+"',";
        q=q+" "+"usuario = ?,";
        q=q+" "+"observacoes = ?,";
        q=q+" "+"declara_dirf = ?";
        q=q+" "+" where codigo="+"'"+codigo+"'";
        // try-with-resources closes con when the block ends, and also when an exception leaves it
        // for the catch blocks below.
        try (con) {
            java.sql.PreparedStatement st = con.prepareStatement(q);
            // Indexes follow the order of the '?' marks in q: razao is 1 and declara_dirf is 23.
            // The numeric columns written into the text take no index, so adding a text column
            // means renumbering every binding after it.
            st.setString(1, razao);
            st.setString(2, endereco);
            st.setString(3, contato);
            st.setString(4, cidade);
            st.setString(5, uf);
            st.setString(6, fone1);
            st.setString(7, fone2);
            st.setString(8, cgc_cpf);
            st.setString(9, inscricao);
            st.setString(10, cep);
            st.setString(11, tipo_fornecedor);
            st.setString(12, email);
            st.setString(13, integra);
            st.setString(14, nivel01);
            st.setString(15, nivel02);
            st.setString(16, nivel03);
            st.setString(17, nivel04);
            st.setString(18, nivel05);
            st.setString(19, nivel06);
            st.setString(20, tipo);
            st.setString(21, usuario);
            st.setString(22, observacoes);
            st.setString(23, declara_dirf);
            // The row count returned by executeUpdate is ignored. An update that matches no row
            // therefore still sets the flag to 1.
            st.executeUpdate();
            statusSceresp = "Registro Incluido ";
            RetornoBancoSceresp=1;
            st.close();
            con.close();
        } // catch do try
            catch(SQLException sqlEx) {
            // Mostra a mensagem e o erro correspondente
            JOptionPane.showMessageDialog(null,"Sceresp - erro 1, falha na conexão ! \n"+sqlEx.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        } // finaliza catch do SQL Exception
        catch(Exception ex) {
            // Mostra o erro e suas possíveis origens
            JOptionPane.showMessageDialog(null,"Sceresp - erro 2, falha na conexão ! \n"+ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        } // Finaliza catch
      }

    /**
     * Inserts all 30 fields as a new row using the caller's codigo; nothing here generates a key.
     * If the database rejects the row, the SQLException shows "erro 3" and the flag stays 0.
     */
    public void IncluirSceresp(){
        java.sql.Connection con = Conexao.obterConexao();
        RetornoBancoSceresp=0;
        String q = "";
        q=q+" insert into Sceresp (";
        q=q+"codigo,";
        q=q+"razao,";
        q=q+"endereco,";
        q=q+"contato,";
        q=q+"cidade,";
        q=q+"uf,";
        q=q+"fone1,";
        q=q+"fone2,";
        q=q+"ramal,";
        q=q+"cgc_cpf,";
        q=q+"inscricao,";
        q=q+"cep,";
        q=q+"tipo_fornecedor,";
        q=q+"email,";
        q=q+"integra,";
        q=q+"nivel01,";
        q=q+"nivel02,";
        q=q+"nivel03,";
        q=q+"nivel04,";
        q=q+"nivel05,";
        q=q+"nivel06,";
        q=q+"sinal,";
        q=q+"codigo_contabil,";
        q=q+"tipo,";
        q=q+"cod_banco,";
        q=q+"cod_agencia,";
        q=q+"conta,";
        q=q+"usuario,";
        q=q+"observacoes,";
        q=q+"declara_dirf";
        q=q+")   values   (";
        // Values must follow the column list above: position 1 is codigo, 9 is ramal, 22 and 23
        // are sinal and codigo_contabil, and 25 to 27 are cod_banco, cod_agencia and conta. Every
        // other position is a placeholder.
        q=q+"'"+codigo+"'"+",";
        q=q+"?"+",";
        q=q+"?"+",";
        q=q+"?"+",";
        q=q+"?"+",";
        q=q+"?"+",";
        q=q+"?"+",";
        q=q+"?"+",";
        q=q+"'"+ramal+"'"+",";
        q=q+"?"+",";
        q=q+"?"+",";
        q=q+"?"+",";
        q=q+"?"+",";
        q=q+"?"+",";
        q=q+"?"+",";
        q=q+"?"+",";
        q=q+"?"+",";
        q=q+"?"+",";
        q=q+"?"+",";
        q=q+"?"+",";
        q=q+"?"+",";
        q=q+"'"+sinal+"'"+",";
        q=q+"'"+codigo_contabil+"'"+",";
        q=q+"?"+",";
        q=q+"'"+cod_banco+"'"+",";
        q=q+"'"+cod_agencia+"'"+",";
        q=q+"'"+conta+"'"+",";
        q=q+"?"+",";
        q=q+"?"+",";
        q=q+"?";
        q = q+ ")";
        try (con) {
            java.sql.PreparedStatement st = con.prepareStatement(q);
            // The 23 placeholders are bound in the same order AlterarSceresp uses, from razao at 1
            // to declara_dirf at 23.
            st.setString(1, razao);
            st.setString(2, endereco);
            st.setString(3, contato);
            st.setString(4, cidade);
            st.setString(5, uf);
            st.setString(6, fone1);
            st.setString(7, fone2);
            st.setString(8, cgc_cpf);
            st.setString(9, inscricao);
            st.setString(10, cep);
            st.setString(11, tipo_fornecedor);
            st.setString(12, email);
            st.setString(13, integra);
            st.setString(14, nivel01);
            st.setString(15, nivel02);
            st.setString(16, nivel03);
            st.setString(17, nivel04);
            st.setString(18, nivel05);
            st.setString(19, nivel06);
            st.setString(20, tipo);
            st.setString(21, usuario);
            st.setString(22, observacoes);
            st.setString(23, declara_dirf);
            st.executeUpdate();
            statusSceresp = "Inclusao com sucesso!";
            RetornoBancoSceresp=1;
            st.close();
            con.close();
        } // catch do try
            catch(SQLException sqlEx) {
            // Mostra a mensagem e o erro correspondente
            JOptionPane.showMessageDialog(null,"Sceresp - erro 3, falha na conexão ! \n"+sqlEx.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        } // finaliza catch do SQL Exception
        catch(Exception ex) {
            // Mostra o erro e suas possíveis origens
            JOptionPane.showMessageDialog(null,"Sceresp - erro 4, falha na conexão ! \n"+ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        } // Finaliza catch
    }
    /**
     * Loads the row whose codigo equals the current codigo into every field. When nothing matches,
     * the fields keep their earlier values and the flag stays 0, so callers must check
     * getRetornoBancoSceresp before trusting the getters.
     */
    public void BuscarSceresp(){
        java.sql.Connection con = Conexao.obterConexao();
        RetornoBancoSceresp=0;
        String q = "";
        q=q+" Select  "+" ";
        q=q+"codigo,";
        q=q+"razao,";
        q=q+"endereco,";
        q=q+"contato,";
        q=q+"cidade,";
        q=q+"uf,";
        q=q+"fone1,";
        q=q+"fone2,";
        q=q+"ramal,";
        q=q+"cgc_cpf,";
        q=q+"inscricao,";
        q=q+"cep,";
        q=q+"tipo_fornecedor,";
        q=q+"email,";
        q=q+"integra,";
        q=q+"nivel01,";
        q=q+"nivel02,";
        q=q+"nivel03,";
        q=q+"nivel04,";
        q=q+"nivel05,";
        q=q+"nivel06,";
        q=q+"sinal,";
        q=q+"codigo_contabil,";
        q=q+"tipo,";
        q=q+"cod_banco,";
        q=q+"cod_agencia,";
        q=q+"conta,";
        q=q+"usuario,";
        q=q+"observacoes,";
        q=q+"declara_dirf";
        q=q+"   from  Sceresp  ";
        // codigo is an int, so only digits and an optional minus sign enter the WHERE text, e.g.
        // where codigo='42'.
        q=q+" "+" where codigo="+"'"+codigo+"'";
        try (con) {
            java.sql.Statement st = con.createStatement();
            java.sql.ResultSet rs = st.executeQuery(q);
            // If several rows shared the same codigo, each would overwrite the fields in turn and
            // the last one read would remain.
            while(rs.next()){
                // Column positions follow the select list, from 1 (codigo) to 30 (declara_dirf).
                // Text columns can come back null, and the getters turn that into an empty string.
                codigo=rs.getInt(1);
                razao=rs.getString(2);
                endereco=rs.getString(3);
                contato=rs.getString(4);
                cidade=rs.getString(5);
                uf=rs.getString(6);
                fone1=rs.getString(7);
                fone2=rs.getString(8);
                ramal=rs.getInt(9);
                cgc_cpf=rs.getString(10);
                inscricao=rs.getString(11);
                cep=rs.getString(12);
                tipo_fornecedor=rs.getString(13);
                email=rs.getString(14);
                integra=rs.getString(15);
                nivel01=rs.getString(16);
                nivel02=rs.getString(17);
                nivel03=rs.getString(18);
                nivel04=rs.getString(19);
                nivel05=rs.getString(20);
                nivel06=rs.getString(21);
                sinal=rs.getInt(22);
                codigo_contabil=rs.getInt(23);
                tipo=rs.getString(24);
                cod_banco=rs.getInt(25);
                cod_agencia=rs.getInt(26);
                conta=rs.getInt(27);
                usuario=rs.getString(28);
                observacoes=rs.getString(29);
                declara_dirf=rs.getString(30);
                statusSceresp = "Registro Ativo !";
                RetornoBancoSceresp=1;
            }
            st.close();
            con.close();
            rs.close();
        } // catch do try
            catch(SQLException sqlEx) {
            // Mostra a mensagem e o erro correspondente
            JOptionPane.showMessageDialog(null,"Sceresp - erro 5, falha na conexão ! \n"+sqlEx.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        } // finaliza catch do SQL Exception
        catch(Exception ex) {
            // Mostra o erro e suas possíveis origens
            JOptionPane.showMessageDialog(null,"Sceresp - erro 6, falha na conexão ! \n"+ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        } // Finaliza catch
    }
    /**
     * Deletes every row with the current codigo. The flag becomes 1 once the statement runs,
     * whether or not any row matched, and the fields keep their values.
     */
    public void deleteSceresp(){
        java.sql.Connection con = Conexao.obterConexao();
        RetornoBancoSceresp=0;
        String q = "";
        q=q+" delete  "+" ";
        q=q+"   from  Sceresp  ";
        q=q+" "+" where codigo="+"'"+codigo+"'";
        try (con) {
            java.sql.Statement st = con.createStatement();
            st.executeUpdate(q);
            statusSceresp = "Registro Excluido!";
            RetornoBancoSceresp=1;
            st.close();
            con.close();
        } // catch do try
            catch(SQLException sqlEx) {
            // Mostra a mensagem e o erro correspondente
            JOptionPane.showMessageDialog(null,"Sceresp - erro 7, falha na conexão ! \n"+sqlEx.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        } // finaliza catch do SQL Exception
        catch(Exception ex) {
            // Mostra o erro e suas possíveis origens
            JOptionPane.showMessageDialog(null,"Sceresp - erro 8, falha na conexão ! \n"+ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        } // Finaliza catch
    }                          
    /**
     * Loads the first record. classificacao 0 sorts by codigo and any other value sorts by razao.
     */
    public void InicioarquivoSceresp(int classificacao){
        java.sql.Connection con = Conexao.obterConexao();
        RetornoBancoSceresp=0;
        String q = "";
        q=q+" Select  "+" ";
        q=q+"codigo,";
        q=q+"razao,";
        q=q+"endereco,";
        q=q+"contato,";
        q=q+"cidade,";
        q=q+"uf,";
        q=q+"fone1,";
        q=q+"fone2,";
        q=q+"ramal,";
        q=q+"cgc_cpf,";
        q=q+"inscricao,";
        q=q+"cep,";
        q=q+"tipo_fornecedor,";
        q=q+"email,";
        q=q+"integra,";
        q=q+"nivel01,";
        q=q+"nivel02,";
        q=q+"nivel03,";
        q=q+"nivel04,";
        q=q+"nivel05,";
        q=q+"nivel06,";
        q=q+"sinal,";
        q=q+"codigo_contabil,";
        q=q+"tipo,";
        q=q+"cod_banco,";
        q=q+"cod_agencia,";
        q=q+"conta,";
        q=q+"usuario,";
        q=q+"observacoes,";
        q=q+"declara_dirf";
        q=q+"   from  Sceresp  ";
        if(classificacao==0){
           q=q+" "+" order by codigo";
        } else{
          q=q+" "+" order by razao";
        }
        // offset 0 limit 1 keeps only the first row of the sorted result.
        q=q+" "+" offset 0 limit 1 ";

        try (con) {
            // first() needs a scrollable result set; on the default forward-only type it throws
            // SQLException.
            java.sql.Statement st = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,java.sql.ResultSet.CONCUR_UPDATABLE);
            java.sql.ResultSet rs = st.executeQuery(q);
            // For an empty table first() returns false, so the fields stay as they were and the
            // flag stays 0.
            if(rs.first()) {
                 codigo=rs.getInt(1);
                 razao=rs.getString(2);
                 endereco=rs.getString(3);
                 contato=rs.getString(4);
                 cidade=rs.getString(5);
                 uf=rs.getString(6);
                 fone1=rs.getString(7);
                 fone2=rs.getString(8);
                 ramal=rs.getInt(9);
                 cgc_cpf=rs.getString(10);
                 inscricao=rs.getString(11);
                 cep=rs.getString(12);
                 tipo_fornecedor=rs.getString(13);
                 email=rs.getString(14);
                 integra=rs.getString(15);
                 nivel01=rs.getString(16);
                 nivel02=rs.getString(17);
                 nivel03=rs.getString(18);
                 nivel04=rs.getString(19);
                 nivel05=rs.getString(20);
                 nivel06=rs.getString(21);
                 sinal=rs.getInt(22);
                 codigo_contabil=rs.getInt(23);
                 tipo=rs.getString(24);
                 cod_banco=rs.getInt(25);
                 cod_agencia=rs.getInt(26);
                 conta=rs.getInt(27);
                 usuario=rs.getString(28);
                 observacoes=rs.getString(29);
                 declara_dirf=rs.getString(30);
                statusSceresp = "Registro Ativo !";
                RetornoBancoSceresp=1;
            } // rs do if
            st.close();
            con.close();
            rs.close();
        } // catch do try
            catch(SQLException sqlEx) {
            // Mostra a mensagem e o erro correspondente
            JOptionPane.showMessageDialog(null,"Sceresp - erro 9, falha na conexão ! \n"+sqlEx.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        } // finaliza catch do SQL Exception
        catch(Exception ex) {
            // Mostra o erro e suas possíveis origens
            JOptionPane.showMessageDialog(null,"Sceresp - erro 10, falha na conexão ! \n"+ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        } // Finaliza catch
    }
    /**
     * Loads the last record by sorting in descending order and keeping one row. The single row
     * returned is already the last one, and rs.last() simply positions on it.
     */
    public void FimarquivoSceresp(int classificacao){
        java.sql.Connection con = Conexao.obterConexao();
        RetornoBancoSceresp=0;
        String q = "";
        q=q+" Select  "+" ";
        q=q+"codigo,";
        q=q+"razao,";
        q=q+"endereco,";
        q=q+"contato,";
        q=q+"cidade,";
        q=q+"uf,";
        q=q+"fone1,";
        q=q+"fone2,";
        q=q+"ramal,";
        q=q+"cgc_cpf,";
        q=q+"inscricao,";
        q=q+"cep,";
        q=q+"tipo_fornecedor,";
        q=q+"email,";
        q=q+"integra,";
        q=q+"nivel01,";
        q=q+"nivel02,";
        q=q+"nivel03,";
        q=q+"nivel04,";
        q=q+"nivel05,";
        q=q+"nivel06,";
        q=q+"sinal,";
        q=q+"codigo_contabil,";
        q=q+"tipo,";
        q=q+"cod_banco,";
        q=q+"cod_agencia,";
        q=q+"conta,";
        q=q+"usuario,";
        q=q+"observacoes,";
        q=q+"declara_dirf";
        q=q+"   from  Sceresp  ";
        // classificacao 0 sorts by codigo; any other value, not only 1, sorts by razao.
        if(classificacao==0){
           q=q+" "+" order by codigo desc";
          } else{
          q=q+" "+" order by razao desc";
        }
        q=q+" "+" offset 0 limit 1 ";

        try (con) {
            java.sql.Statement st = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,java.sql.ResultSet.CONCUR_UPDATABLE);
            java.sql.ResultSet rs = st.executeQuery(q);
            // last() needs the scrollable type requested above. On an empty result it returns
            // false and leaves the flag at 0.
            if(rs.last()) {
                 codigo=rs.getInt(1);
                 razao=rs.getString(2);
                 endereco=rs.getString(3);
                 contato=rs.getString(4);
                 cidade=rs.getString(5);
                 uf=rs.getString(6);
                 fone1=rs.getString(7);
                 fone2=rs.getString(8);
                 ramal=rs.getInt(9);
                 cgc_cpf=rs.getString(10);
                 inscricao=rs.getString(11);
                 cep=rs.getString(12);
                 tipo_fornecedor=rs.getString(13);
                 email=rs.getString(14);
                 integra=rs.getString(15);
                 nivel01=rs.getString(16);
                 nivel02=rs.getString(17);
                 nivel03=rs.getString(18);
                 nivel04=rs.getString(19);
                 nivel05=rs.getString(20);
                 nivel06=rs.getString(21);
                 sinal=rs.getInt(22);
                 codigo_contabil=rs.getInt(23);
                 tipo=rs.getString(24);
                 cod_banco=rs.getInt(25);
                 cod_agencia=rs.getInt(26);
                 conta=rs.getInt(27);
                 usuario=rs.getString(28);
                 observacoes=rs.getString(29);
                 declara_dirf=rs.getString(30);
                statusSceresp = "Registro Ativo !";
                RetornoBancoSceresp=1;
            } // rs do if
            st.close();
            con.close();
            rs.close();
        } // catch do try
            catch(SQLException sqlEx) {
            // Mostra a mensagem e o erro correspondente
            JOptionPane.showMessageDialog(null,"Sceresp - erro 11, falha na conexão ! \n"+sqlEx.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        } // finaliza catch do SQL Exception
        catch(Exception ex) {
            // Mostra o erro e suas possíveis origens
            JOptionPane.showMessageDialog(null,"Sceresp - erro 12, falha na conexão ! \n"+ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        } // Finaliza catch
    }
    /**
     * Moves to the record after the current one. In code order, with codes 3, 7 and 12 and codigo
     * 7, it loads 12. With codigo 12 nothing is found, the fields are unchanged and the flag stays
     * 0. In name order the bound is the current razao.
     */
    public void BuscarMaiorSceresp(int classificacao){
        java.sql.Connection con = Conexao.obterConexao();
        RetornoBancoSceresp=0;
        String q = "";
        q=q+" Select  "+" ";
        q=q+"codigo,";
        q=q+"razao,";
        q=q+"endereco,";
        q=q+"contato,";
        q=q+"cidade,";
        q=q+"uf,";
        q=q+"fone1,";
        q=q+"fone2,";
        q=q+"ramal,";
        q=q+"cgc_cpf,";
        q=q+"inscricao,";
        q=q+"cep,";
        q=q+"tipo_fornecedor,";
        q=q+"email,";
        q=q+"integra,";
        q=q+"nivel01,";
        q=q+"nivel02,";
        q=q+"nivel03,";
        q=q+"nivel04,";
        q=q+"nivel05,";
        q=q+"nivel06,";
        q=q+"sinal,";
        q=q+"codigo_contabil,";
        q=q+"tipo,";
        q=q+"cod_banco,";
        q=q+"cod_agencia,";
        q=q+"conta,";
        q=q+"usuario,";
        q=q+"observacoes,";
        q=q+"declara_dirf";
        q=q+"   from  Sceresp  ";
        if(classificacao==0){
            q=q+" "+" where codigo>'"+codigo+"'";
           q=q+" "+" order by codigo ";
        } else{
            // razao is bound rather than written into the text, so the query has a '?' only in
            // this branch.
            q=q+" "+" where razao>?";
            q=q+" "+" order by razao asc";
        }

        q=q+" offset 0 limit 1 ";

        try (con) {
            java.sql.PreparedStatement st = con.prepareStatement(q,java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,java.sql.ResultSet.CONCUR_UPDATABLE);
            // Binding only when classificacao is not 0 matches that single placeholder. In code
            // order the query has no parameter to bind.
            if(classificacao!=0){
                // razao holds the value from the last read or setter. A null razao binds SQL NULL,
                // and a comparison with NULL matches no row, so nothing is loaded.
                st.setString(1, razao);
            }
            java.sql.ResultSet rs = st.executeQuery();
            // With at most one row returned, next() reaches the same row that first() would.
            if(rs.next()) {
                codigo=rs.getInt(1);
                razao=rs.getString(2);
                endereco=rs.getString(3);
                contato=rs.getString(4);
                cidade=rs.getString(5);
                uf=rs.getString(6);
                fone1=rs.getString(7);
                fone2=rs.getString(8);
                ramal=rs.getInt(9);
                cgc_cpf=rs.getString(10);
                inscricao=rs.getString(11);
                cep=rs.getString(12);
                tipo_fornecedor=rs.getString(13);
                email=rs.getString(14);
                integra=rs.getString(15);
                nivel01=rs.getString(16);
                nivel02=rs.getString(17);
                nivel03=rs.getString(18);
                nivel04=rs.getString(19);
                nivel05=rs.getString(20);
                nivel06=rs.getString(21);
                sinal=rs.getInt(22);
                codigo_contabil=rs.getInt(23);
                tipo=rs.getString(24);
                cod_banco=rs.getInt(25);
                cod_agencia=rs.getInt(26);
                conta=rs.getInt(27);
                usuario=rs.getString(28);
                observacoes=rs.getString(29);
                declara_dirf=rs.getString(30);
                statusSceresp = "Registro Ativo !";
                RetornoBancoSceresp=1;
                } // rs do if
            st.close();
            con.close();
            rs.close();
        } // catch do try
            catch(SQLException sqlEx) {
            // Mostra a mensagem e o erro correspondente
            JOptionPane.showMessageDialog(null,"Sceresp - erro 13, falha na conexão ! \n"+sqlEx.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        } // finaliza catch do SQL Exception
        catch(Exception ex) {
            // Mostra o erro e suas possíveis origens
            JOptionPane.showMessageDialog(null,"Sceresp - erro 14, falha na conexão ! \n"+ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        } // Finaliza catch
    }
    /**
     * Moves to the previous record: the largest codigo below the current one, or in name order the
     * greatest razao below the current razao. In code order with codes 3, 7 and 12, codigo 7 loads
     * 3 and codigo 3 finds nothing.
     */
    public void BuscarMenorSceresp(int classificacao){
        // Avaliar se nao esta colocado codigo zerado
        // para buscar o primeiro registro
        if (codigo==0&&classificacao==0){
            BuscarMaiorSceresp(classificacao);
            // Returning here keeps this method from running its own query after the delegate has
            // already loaded the record.
            return;
        }
        java.sql.Connection con = Conexao.obterConexao();
        RetornoBancoSceresp=0;
        String q = "";
        q=q+" Select  "+" ";
        q=q+"codigo,";
        q=q+"razao,";
        q=q+"endereco,";
        q=q+"contato,";
        q=q+"cidade,";
        q=q+"uf,";
        q=q+"fone1,";
        q=q+"fone2,";
        q=q+"ramal,";
        q=q+"cgc_cpf,";
        q=q+"inscricao,";
        q=q+"cep,";
        q=q+"tipo_fornecedor,";
        q=q+"email,";
        q=q+"integra,";
        q=q+"nivel01,";
        q=q+"nivel02,";
        q=q+"nivel03,";
        q=q+"nivel04,";
        q=q+"nivel05,";
        q=q+"nivel06,";
        q=q+"sinal,";
        q=q+"codigo_contabil,";
        q=q+"tipo,";
        q=q+"cod_banco,";
        q=q+"cod_agencia,";
        q=q+"conta,";
        q=q+"usuario,";
        q=q+"observacoes,";
        q=q+"declara_dirf";
        q=q+"   from  Sceresp ";
        // Any non-zero classificacao selects name order, matching the other navigation methods.
        if(classificacao==0){
           q=q+" "+" where codigo<'"+codigo+"'";
           q=q+" "+" order by codigo desc";
        } else{
           q=q+" "+" where razao<?";
           q=q+" "+" order by razao desc";
        }
        q=q+" "+" offset 0 limit 1 ";
        try (con) {
            java.sql.PreparedStatement st = con.prepareStatement(q,java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,java.sql.ResultSet.CONCUR_UPDATABLE);
            if(classificacao!=0){
                st.setString(1, razao);
            }
            java.sql.ResultSet rs = st.executeQuery();
            // Rows come sorted in descending order, and at most one is kept, so first() lands on
            // the nearest smaller record.
            if(rs.first()) {
                codigo=rs.getInt(1);
                razao=rs.getString(2);
                endereco=rs.getString(3);
                contato=rs.getString(4);
                cidade=rs.getString(5);
                uf=rs.getString(6);
                fone1=rs.getString(7);
                fone2=rs.getString(8);
                ramal=rs.getInt(9);
                cgc_cpf=rs.getString(10);
                inscricao=rs.getString(11);
                cep=rs.getString(12);
                tipo_fornecedor=rs.getString(13);
                email=rs.getString(14);
                integra=rs.getString(15);
                nivel01=rs.getString(16);
                nivel02=rs.getString(17);
                nivel03=rs.getString(18);
                nivel04=rs.getString(19);
                nivel05=rs.getString(20);
                nivel06=rs.getString(21);
                sinal=rs.getInt(22);
                codigo_contabil=rs.getInt(23);
                tipo=rs.getString(24);
                cod_banco=rs.getInt(25);
                cod_agencia=rs.getInt(26);
                conta=rs.getInt(27);
                usuario=rs.getString(28);
                observacoes=rs.getString(29);
                declara_dirf=rs.getString(30);
                statusSceresp = "Registro Ativo !";
                RetornoBancoSceresp=1;
            } // rs do if
            st.close();
            con.close();
            rs.close();
        } // catch do try
            catch(SQLException sqlEx) {
            // Mostra a mensagem e o erro correspondente
            JOptionPane.showMessageDialog(null,"Sceresp - erro 15, falha na conexão ! \n"+sqlEx.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        } // finaliza catch do SQL Exception
        catch(Exception ex) {
            // Mostra o erro e suas possíveis origens
            JOptionPane.showMessageDialog(null,"Sceresp - erro 16, falha na conexão ! \n"+ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        } // Finaliza catch
    }
    //Dados para utilizacao de Lookup
    private JTable       jTableLookupResponsavel  = null;
    /**
     * Scroll pane holding the lookup table; rebuilt each time the window is created.
     */
    private JScrollPane  jScrollLookupResponsavel = null;
    /**
     * Vectors passed to the DefaultTableModel constructor; a new pair is made each time the window
     * is built.
     */
    private Vector       linhasLookupResponsavel  = null;
    private Vector       colunasLookupResponsavel = null;
    /**
     * Holds null until criarTelaLookupResponsavel runs, and each call replaces it with a new,
     * empty model.
     */
    private DefaultTableModel  TableModelLookupResponsavel  = null;
    /**
     * The export handler reads this field when it runs, not when it was attached.
     */
    private JFrame JFrameLookupResponsavel=null;
    /**
     * Created once with the object and reused by every lookup window this object builds.
     */
    private JTextField JFormRazaoLookupResponsavel=new JTextField("");
    /**
     * Filter applied by the last Atualizar click; an empty value means the grid lists every row.
     */
    private String RazaoLookupResponsavel="";

    /**
     * Opens the lookup window for choosing a record. chamada names the calling screen, and only
     * "JFin11190" gets follow-up handling after a choice. The filter field and RazaoLookupResponsavel
     * belong to this object and are not reset here. So opening the window again keeps the previous
     * text, and the first grid load uses the last filter applied with Atualizar.
     */
    public void criarTelaLookupResponsavel(String chamada){
        // tela
        JFrameLookupResponsavel=new JFrame();
        // With a null layout, each component is placed only by its setBounds call, so moving one
        // means editing its coordinates by hand.
        JPanel telaLookupResponsavel = new JPanel();
        telaLookupResponsavel.setLayout(null);
        telaLookupResponsavel.setVisible(true);
        // matriz principal
        linhasLookupResponsavel  = new Vector();
        // titulo das colunas
        colunasLookupResponsavel = new Vector();
        // Unicode escapes keep the accented titles correct whatever encoding the source file is
        // read with.
        colunasLookupResponsavel.add("C\u00f3digo");
        colunasLookupResponsavel.add("Respons\u00e1vel");
        // construtor recebe a Matriz e o titulo
        TableModelLookupResponsavel = new DefaultTableModel(linhasLookupResponsavel, colunasLookupResponsavel);
        // jtable
        jTableLookupResponsavel = new JTable(TableModelLookupResponsavel);
        // The export handler reads view column 0 and parses it as a number. With header reordering
        // turned off below, users cannot drag the name column into that position.
        jTableLookupResponsavel.setVisible(true);
        // pega o tableHeader com ReorderingAllowed false
        jTableLookupResponsavel.getTableHeader().setReorderingAllowed(false);
        // Pega o tableHeader com ResizingAllowed TRUE
        jTableLookupResponsavel.getTableHeader().setResizingAllowed(true);
        // cor do cabeçalho
        jTableLookupResponsavel.getTableHeader().setBackground(Color.LIGHT_GRAY);
        // cor do texto
        jTableLookupResponsavel.setForeground(Color.black);
        // set selectionmode
        jTableLookupResponsavel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // set background linha selecionada
        jTableLookupResponsavel.setSelectionBackground(Color.green);
        // grid color
        jTableLookupResponsavel.setGridColor(Color.lightGray);
        // show horizontal
        jTableLookupResponsavel.setShowHorizontalLines(true);
        // show vertical lines
        jTableLookupResponsavel.setShowVerticalLines(true);
        // set enable true
        jTableLookupResponsavel.setEnabled(true);
        // set autoResize mode
        jTableLookupResponsavel.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // set sort
        jTableLookupResponsavel.setAutoCreateRowSorter(true);
        // set font label coluna da tabela
        jTableLookupResponsavel.setFont( new Font("Dialog" , Font.PLAIN , 11 ));
        // set width    tabela
        jTableLookupResponsavel.getColumnModel().getColumn(0).setPreferredWidth(80);
        // Widths are in pixels. AUTO_RESIZE_OFF keeps them at 80 and 400 instead of stretching
        // them to the scroll pane's 500-pixel width.
        jTableLookupResponsavel.getColumnModel().getColumn(1).setPreferredWidth(400);

        // scroll
        jScrollLookupResponsavel = new javax.swing.JScrollPane(jTableLookupResponsavel);
        jScrollLookupResponsavel.setVisible(true);
        // Bounds are x, y, width and height inside the panel, so the grid spans from 20 to 520
        // across a 550-pixel window.
        jScrollLookupResponsavel.setBounds(20,20,500,220);
        // scrolls
        jScrollLookupResponsavel.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupResponsavel.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        telaLookupResponsavel.add(jScrollLookupResponsavel);

       JLabel lblrazao = new JLabel("Respons\u00e1vel");
       lblrazao.setBounds(20,250,100,20);
       lblrazao.setVisible(true);
       lblrazao.setFont(new Font("Dialog", Font.PLAIN , 12));       
       lblrazao.setForeground (new Color(26, 32, 183));
       telaLookupResponsavel.add(lblrazao);

       JFormRazaoLookupResponsavel.setBounds(20,270,200,20);
       // Sets the document built by Validacao with these arguments, replacing the one the reused
       // field held before.
       JFormRazaoLookupResponsavel.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 40 , 0));
       JFormRazaoLookupResponsavel.setVisible(true);
       telaLookupResponsavel.add(JFormRazaoLookupResponsavel);

       //botoes      
       JButton ButtonAtualizar=new JButton("Atualizar");
       ButtonAtualizar.setVisible(true);
       ButtonAtualizar.setBounds(290,270,130,20);
       ButtonAtualizar.setForeground(new Color(200, 133, 50));
       // associar                                   
        ButtonAtualizar.addActionListener(new ActionListener(){
         public void actionPerformed(ActionEvent e){
           // The typed text is copied into RazaoLookupResponsavel before the query, because
           // MontagridPesquisaLookupResponsavel reads that field rather than the text box.
           RazaoLookupResponsavel=JFormRazaoLookupResponsavel.getText().trim();
           MontagridPesquisaLookupResponsavel();
         }
        });
       telaLookupResponsavel.add(ButtonAtualizar);

       JButton  ButtonExporta=new JButton("Exportar Item");
       ButtonExporta.setVisible(true);
       ButtonExporta.setBounds(150,340,140,20);
       ButtonExporta.setForeground(new Color(200, 133, 50));
       // associar
       ButtonExporta.addActionListener(new ActionListener() {
         // Runs on an Exportar Item click: it reads the chosen code, loads that record into this
         // object, runs the JFin11190 step when it applies, and then closes the window.
         public void actionPerformed(ActionEvent e){
            int ver_linha=0 ;
            ver_linha=jTableLookupResponsavel.getSelectedRow();
            // getSelectedRow returns -1 when no row is selected.
            if(ver_linha<0){
                JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
                return;
            }
            int retorna=0;
            Object obj   = null;
            // JTable.getValueAt takes view indexes, the same kind getSelectedRow returns, so the
            // right code is read even after the user sorts by a column header.
            obj    = jTableLookupResponsavel.getValueAt(jTableLookupResponsavel.getSelectedRow(), 0);
            // Integer.parseInt accepts leading zeros, so grid text such as "00042" gives 42.
            retorna= Integer.parseInt(obj.toString().trim());   
            // setcodigo must run before BuscarSceresp, because the search uses the codigo field as
            // its key. Afterwards the whole record sits in this object's fields.
            setcodigo(retorna);
            // atualiza dados do objeto
            // chamada na buscar para se ter acesso
            // aos dados do objeto
            BuscarSceresp();
            //Escolha a forma de tratamento para cada tipo de chamada
            // desativando elementos do form ao retornar os dados
            if (chamada.trim().equals("JFin11190")){
                // Only the "JFin11190" caller gets this extra step. For any other chamada, the
                // record is simply left loaded in this object.
                JFin11190 jFin11190=new JFin11190();
                jFin11190.buscar();
                jFin11190.DesativaFormSceresp();
            }
            // dispose releases the window, whereas the title-bar close only hides it.
            JFrameLookupResponsavel.dispose();
         }
       });
      telaLookupResponsavel.add(ButtonExporta);
      JFrameLookupResponsavel.setSize(550, 400);
      JFrameLookupResponsavel.setTitle("Consulta Respons\u00e1vel");
      // HIDE_ON_CLOSE keeps the frame alive after a title-bar close; a later call to
      // criarTelaLookupResponsavel still builds a new frame.
      JFrameLookupResponsavel.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
      JFrameLookupResponsavel.setResizable(false);
      JFrameLookupResponsavel.add(telaLookupResponsavel);
      JFrameLookupResponsavel.setVisible(true); 
     
       // centraliza a janela na tela
       Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
       Dimension windowSize = JFrameLookupResponsavel.getSize();
       // The cast drops fractions. On a 1920 by 1080 screen, the 550 by 400 window goes to x 685
       // and y 340.
       int x =(int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
       int y =(int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
       JFrameLookupResponsavel.setLocation(x, y);    
       
       
      // The closing hook calls an empty method, so a title-bar close does nothing beyond what
      // HIDE_ON_CLOSE already does.
      JFrameLookupResponsavel.addWindowListener(new WindowAdapter() {
         public void windowClosing(WindowEvent e){
             windowClosed();
         }
         protected void windowClosed(){
         }
      });
     // The grid is filled last, because the refresh writes into TableModelLookupResponsavel, which
     // is created earlier in this method.
     MontagridPesquisaLookupResponsavel();
    }
    /**
     * Fills the lookup grid with codigo and razao, ordered by razao and filtered by
     * RazaoLookupResponsavel when it is not empty. It must run after criarTelaLookupResponsavel, which
     * creates the table model it writes into.
     */
    public void MontagridPesquisaLookupResponsavel(){
     // Clearing the rows first means each Atualizar replaces the grid rather than adding to it.
     // This runs before the connection opens, so if the query fails the grid is left empty.
     TableModelLookupResponsavel.setRowCount(0);
     // Each refresh opens its own connection, which the try-with-resources below closes.
     java.sql.Connection  con = Conexao.obterConexao();
     String q="";
     q=q+" select codigo , razao ";
     q=q+" from Sceresp ";
     // The placeholder and its binding are added under the same condition, so the parameter count
     // always matches.
     if(!RazaoLookupResponsavel.equals("")){
      q=q+" where razao like ? ";
     }
     q=q+" order by razao ; ";
      try (con) {
         java.sql.PreparedStatement st = con.prepareStatement(q);
         if(!RazaoLookupResponsavel.equals("")){
            // Wildcards on both sides match the text anywhere in razao: filter "ABC" matches
            // "XABCY". A '%' or '_' typed by the user also works as a wildcard under LIKE.
            st.setString(1, "%"+RazaoLookupResponsavel+"%");
         }
         java.sql.ResultSet rs = st.executeQuery();
         while(rs.next()){
            java.util.Vector linhagrid1 = new java.util.Vector();
            // rs.getInt returns 0 for a NULL codigo, so such a row shows as code 0.
            String codigoFormatado = Validacao.preencheZerosEsquerda(rs.getInt(1), 5);
            linhagrid1.addElement(codigoFormatado);
            // A null razao is shown as an empty name.
            linhagrid1.addElement(java.util.Objects.toString(rs.getString(2), "").trim());
            // Each row holds the code text and the trimmed name, in the order of the two column
            // titles.
            TableModelLookupResponsavel.addRow(linhagrid1);
         }
         TableModelLookupResponsavel.fireTableDataChanged();
         st.close();
         con.close();
         rs.close();
     } // catch do try
            catch(SQLException sqlEx) {
            // Mostra a mensagem e o erro correspondente
            JOptionPane.showMessageDialog(null,"Sceresp - Erro 17 ! \n"+sqlEx.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        } // finaliza catch do SQL Exception
        catch(Exception ex) {
            // Mostra o erro e suas possíveis origens
            JOptionPane.showMessageDialog(null,"Sceresp - Erro 18 ! \n"+ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        } // Finaliza catch
    }
}
