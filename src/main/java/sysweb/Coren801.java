package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

import javax.swing.JOptionPane;

/**
 * Holds one row of table coren801, a dependent keyed by relacao (the Responsável's codigo) and
 * cpf. Each database method reports the outcome in RetornoBancoCoren801 (1 when the statement ran
 * or a row was found; 0 otherwise). The sex goes to and from JCoren801's combo.
 */
public class Coren801 {

	public static String[] sexo_contabil = { "Masculino", "Feminino" };

	private String relacao = "";
	private String cpf = "";
	private String nome = "";
	private String sexo = "";
	private Date data_nascimento = null;
	private String calcado = "";

	private int RetornoBancoCoren801 = 0;

	/**
	 * For tabela "sexo_contabil": sentido 1 turns the stored code (the first letter) into its
	 * display text, sentido 0 the display text into the code. Any other value is returned as it is.
	 */
	public static String TabelaDisplay(String valor, String tabela, int sentido) {
		if (tabela.equals("sexo_contabil")) {
			for (String texto : sexo_contabil) {
				String codigo = texto.substring(0, 1);
				if (sentido == 1 && codigo.equals(valor)) {
					return texto;
				}
				if (sentido == 0 && texto.equals(valor)) {
					return codigo;
				}
			}
		}
		return valor;
	}

	public void LimpaVariavelCoren801() {
		relacao = "";
		cpf = "";
		nome = "";
		sexo = "";
		data_nascimento = null;
		calcado = "";
		RetornoBancoCoren801 = 0;
	}

	// Metodos GETs
	public String getcpf() {
		if (cpf == null) {
			return "";
		} else {
			return cpf.trim();
		}
	}

	public String getnome() {
		if (nome == null) {
			return "";
		} else {
			return nome.trim();
		}
	}

	public String getcalcado() {
		if (calcado == null) {
			return "";
		} else {
			return calcado.trim();
		}
	}

	public Date getdata_nascimento() {
		return data_nascimento;
	}

	public int getRetornoBancoCoren801() {
		return RetornoBancoCoren801;
	}

	// Metodos SETs
	public void setrelacao(String relacao) {
		this.relacao = relacao.toUpperCase().trim();
	}

	public void setcpf(String cpf) {
		this.cpf = cpf.toUpperCase().trim();
	}

	public void setnome(String nome) {
		this.nome = nome.toUpperCase().trim();
	}

	public void setcalcado(String calcado) {
		this.calcado = calcado.toUpperCase().trim();
	}

	public void setdata_nascimento(Date data_nascimento, int tipo) {
		this.data_nascimento = data_nascimento;
	}

	public int verificarelacao(int relacao) {
		if (this.relacao.equals("")) {
			JOptionPane.showMessageDialog(null, " Campo relacao Obrigatório", "Operador", JOptionPane.ERROR_MESSAGE);
			relacao = 1;
		} else {
			relacao = 0;
		}
		return relacao;
	}

	public int verificanome(int nome) {
		if (getnome().equals("")) {
			JOptionPane.showMessageDialog(null, " Campo nome Obrigatório", "Operador", JOptionPane.ERROR_MESSAGE);
			nome = 1;
		} else {
			nome = 0;
		}
		return nome;
	}

	public void IncluirCoren801(int classificacao) {
		GravarCoren801(" insert into coren801 (nome, sexo, data_nascimento, calcado, relacao, cpf) values (?, ?, ?, ?, ?, ?)", 1);
	}

	public void AlterarCoren801(int classificacao) {
		GravarCoren801(" update coren801 set nome = ?, sexo = ?, data_nascimento = ?, calcado = ? where relacao = ? and cpf = ?", 3);
	}

	public void BuscarCoren801(int classificacao, String tipo) {
		LerCoren801(" and cpf = ? ", 5);
	}

	public void InicioarquivoCoren801(int classificacao, String tipo) {
		LerCoren801(" order by cpf ", 7);
	}

	public void FimarquivoCoren801(int classificacao, String tipo) {
		LerCoren801(" order by cpf desc ", 9);
	}

	public void BuscarMaiorCoren801(int classificacao, String tipo) {
		LerCoren801(" and cpf > ? order by cpf ", 11);
	}

	/**
	 * With no current cpf, moves forward to the first dependent, as Conta294 does.
	 */
	public void BuscarMenorCoren801(int classificacao, String tipo) {
		if (cpf.equals("")) {
			BuscarMaiorCoren801(classificacao, tipo);
		} else {
			LerCoren801(" and cpf < ? order by cpf desc ", 13);
		}
	}

	/**
	 * Writes the fields with the sex chosen in JCoren801; the six placeholders are bound in the
	 * same order for the insert and the update.
	 */
	private void GravarCoren801(String q, int erro) {
		Connection con = Conexao.obterConexao();
		RetornoBancoCoren801 = 0;
		try (con) {
			sexo = JCoren801.inserir_banco_caracteristica();
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, nome);
			st.setString(2, sexo);
			st.setDate(3, new java.sql.Date(data_nascimento.getTime()));
			st.setString(4, calcado);
			st.setString(5, relacao);
			st.setString(6, cpf);
			st.executeUpdate();
			RetornoBancoCoren801 = 1;
			st.close();
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "Coren801 - erro " + erro + ", falha na conexão ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "Coren801 - erro " + (erro + 1) + ", falha na conexão ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Loads the first row of the current relacao that the condition gives, and shows its sex in
	 * JCoren801's combo. A condition with a placeholder is bound to the current cpf. When no row
	 * matches, the fields stay unchanged and the result is 0.
	 */
	private void LerCoren801(String condicao, int erro) {
		Connection con = Conexao.obterConexao();
		RetornoBancoCoren801 = 0;
		String q = " select relacao, cpf, nome, sexo, data_nascimento, calcado from coren801 where relacao = ? " + condicao + " offset 0 limit 1 ";
		try (con) {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, relacao);
			if (condicao.contains("?")) {
				st.setString(2, cpf);
			}
			ResultSet rs = st.executeQuery();
			if (rs.next()) {
				relacao = rs.getString(1);
				cpf = rs.getString(2);
				nome = rs.getString(3);
				sexo = rs.getString(4);
				data_nascimento = rs.getDate(5);
				calcado = rs.getString(6);
				RetornoBancoCoren801 = 1;
				JCoren801.atualiza_combo_caracteristica(sexo);
			}
			st.close();
			rs.close();
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "Coren801 - erro " + erro + ", falha na conexão ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "Coren801 - erro " + (erro + 1) + ", falha na conexão ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

}
