/*
 * Builds and runs a Swing form for Sceresp records, which criarTela11190 lays out as a toolbar,
 * header fields and three tabs before clearing the form. Records load from the code field, through
 * focus loss, Enter, F3/F7/F8/F9 or the toolbar arrows, by way of Sceresp's search calls and then
 * buscar. buscar fills the fields, resolves the tipo description through Conta294 and reloads the
 * dependents grid from Coren801. Saving runs the other way: AtualizarTelaBuffer copies the form
 * into Sceresp and ValidarDD checks it. After a confirmation, the record is inserted when
 * BuscarSceresp reports none and altered otherwise, and deletion is always refused. The form
 * components, the dependents model and the Sceresp buffer are static, so every instance of this
 * screen shares them.
 */
package sysweb;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Objects;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import sysweb.Validacao.TipoTexto;

/**
 * Registers itself as action listener of the toolbar and lookup buttons and as key and mouse
 * listener of the form fields. The three interface methods below therefore tell their events apart
 * by source.
 */
public class JFin11190 implements ActionListener,KeyListener,MouseListener
{
   /**
    * A static field named like its class. In calls such as Sceresp.BuscarSceresp() Java resolves
    * the name to this field rather than the type, so every call in this file goes through one
    * shared instance that carries values between the form and the search, insert and alter calls.
    */
   static Sceresp Sceresp = new Sceresp();
   /**
    * Also named like its class, but per instance; it carries the tipo code and description used by
    * the form, the lookup window and the F3/F7/F8/F9 navigation on the tipo field.
    */
   Conta294 Conta294 = new Conta294();
    JFrame f = new JFrame();
    JPanel pl = new JPanel();

   static  JTextField        Formcodigo      = new JTextField("");
   static  JTextField        Formrazao       = new JTextField("");
   static  JTextField        Formendereco   = new JTextField("");
   static  JTextField        Formcontato   = new JTextField("");
   static  JTextField        Formcidade   = new JTextField("");
   static  JTextField        Formdescricao   = new JTextField("");
   static  JComboBox Formuf = new JComboBox(Validacao.estados);
   static  JFormattedTextField Formfone1 = new JFormattedTextField(Mascara.FONE.getMascara());
   static  JFormattedTextField Formfone2 = new JFormattedTextField(Mascara.FONE.getMascara());
   static  JFormattedTextField Formcep = new JFormattedTextField(Mascara.CEP.getMascara());
   static  JTextField        Formemail    = new JTextField("");
   static  JTextField        Formtipo       = new JTextField("");
   static  JTextField        Formusuario   = new JTextField("");
   static  JTextField        FormstatusSceresp   = new JTextField("");
   static  JTextArea  Formobservacoes = new JTextArea();
   /**
    * Wraps the observations area; criarTela11190 places it on the second tab with both scroll bars
    * always shown.
    */
   static  JScrollPane jScrollPane1 = new javax.swing.JScrollPane(Formobservacoes);
    
	private JToolBar jToolBar1 = new JToolBar();
	private JButton jButton1 = new JButton();
	private JButton jButton2 = new JButton();
	private JButton jButton3 = new JButton();
	private JButton jButton4 = new JButton();
	private JButton jButton8 = new JButton();
	private JButton jButton9 = new JButton();
	private JButton jButton12 = new JButton();

	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until criarTela11190 creates it. LimparImagem selects its first tab, so clearing
	 * the form before the screen is built would fail.
	 */
	private JTabbedPane jTabbedPane1 = null;

	/**
	 * Returns a non-double-buffered panel holding one centred label in a one-cell grid. Callers
	 * here pass an empty text and then switch the panel to a null layout, so what they add
	 * afterwards is placed by absolute bounds.
	 */
	protected JComponent makeTextPanel(String text) {
		JPanel panel = new JPanel(false);
		JLabel filler = new JLabel(text);
		filler.setHorizontalAlignment(JLabel.CENTER);
		panel.setLayout(new GridLayout(1, 1));
		panel.add(filler);
		return panel;
	}


    /**
     * Static so that the static MontagridCoren801 can refill it; it and its model stay null until
     * criarTela11190 builds them.
     */
    static JTable      jTableDependentes     =  null;
   private JScrollPane jScrollPaneDependentes  =  null;
	private Vector   linhasDependentes    = null;
	private Vector      colunasDependentes   = null;
    /**
     * Filled only by MontagridCoren801 and emptied by LimparImagem; setRowCount on it before
     * criarTela11190 runs would throw NullPointerException.
     */
    static DefaultTableModel TableModelDependentes = null;



	/**
	 * Disabled while its lookup window is open and enabled again when that window exports a row or
	 * is closed, so this button cannot open a second lookup window meanwhile.
	 */
	private javax.swing.JButton   jButtonLookupMercado = new JButton();
	private JTable      jTableLookupMercado     =  null;
	private JScrollPane jScrollLookupMercado  =  null;
	private Vector   linhasLookupMercado    = null;
	private Vector      colunasLookupMercado   = null;
    private DefaultTableModel TableModelLookupMercado = null;
	private javax.swing.JFrame      JFrameLookupMercado = null;
	/**
	 * Builds a fresh lookup frame on every call: a sortable two-column table over an empty model,
	 * plus an export button. The caller fills the rows afterwards with
	 * MontagridPesquisaLookupMercado, which needs the model created here, so the two must run in
	 * that order.
	 */
	public void criarTelaLookupMercado() {
	    JFrameLookupMercado = new JFrame();
		JPanel telaLookupMercado  = new JPanel();
		telaLookupMercado.setLayout(null);
		telaLookupMercado.setVisible(true);
 		linhasLookupMercado = new Vector();
		colunasLookupMercado = new Vector();
		colunasLookupMercado.add("Código");
		colunasLookupMercado.add("Descrição");
		// The column vector fixes the two columns now, which is why getColumn(0) and getColumn(1)
		// below already exist.
		TableModelLookupMercado = new DefaultTableModel(linhasLookupMercado, colunasLookupMercado);
		jTableLookupMercado = new JTable(TableModelLookupMercado);
		jTableLookupMercado.setVisible(true);
		jTableLookupMercado.getTableHeader().setReorderingAllowed(false);
		jTableLookupMercado.getTableHeader().setResizingAllowed(true);
		jTableLookupMercado.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupMercado.setForeground(Color.black);
		jTableLookupMercado.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupMercado.setSelectionBackground(Color.green);
		jTableLookupMercado.setGridColor(Color.lightGray);
		jTableLookupMercado.setShowHorizontalLines(true);
		jTableLookupMercado.setShowVerticalLines(true);
		jTableLookupMercado.setEnabled(true);
		// With auto-resize off, the preferred widths of 80 and 300 pixels set below are kept, and
		// the horizontal scroll bar takes over when they exceed the pane.
		jTableLookupMercado.setAutoResizeMode(jTableLookupMercado.AUTO_RESIZE_OFF);
		// Clicking a header reorders only the view. getSelectedRow and JTable.getValueAt both work
		// in view indices, so the export reads the row the user sees selected.
		jTableLookupMercado.setAutoCreateRowSorter(true);
		jTableLookupMercado.setFont(new  Font("Dialog", Font.PLAIN, 11));
		jTableLookupMercado.getColumnModel().getColumn(0).setPreferredWidth(80);
		jTableLookupMercado.getColumnModel().getColumn(1).setPreferredWidth(300);
		jScrollLookupMercado= new JScrollPane(jTableLookupMercado);
		jScrollLookupMercado.setVisible(true);
		jScrollLookupMercado.setBounds(20,20,400,260);
		jScrollLookupMercado.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupMercado.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupMercado.add(jScrollLookupMercado);
		JButton ButtonExporta = new JButton("Exportar Gruau Paretesco");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150,290,140,20);
		ButtonExporta.setForeground(new Color(200,133,50));
		// Copies the selected row back into the main form
		ButtonExporta.addActionListener(new ActionListener()
		{  public void actionPerformed(ActionEvent e)
		   {
			   int ver_linha = 0;
			   // getSelectedRow gives -1 when no row is selected, and the check below turns that
			   // into an error message instead of an index error.
			   ver_linha = jTableLookupMercado.getSelectedRow();
		   	   if ( ver_linha < 0 )
		       {
					JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
					return;
			   }
		   	   String retorna = "";
		   	   Object obj = null;
			   // Column 0 holds the code and goes to Formtipo; column 1 holds the description and
			   // goes to Formdescricao.
			   obj =jTableLookupMercado.getValueAt(jTableLookupMercado.getSelectedRow(),0);
			   retorna = obj.toString().trim();
			   Formtipo.setText(retorna);
			   obj =jTableLookupMercado.getValueAt(jTableLookupMercado.getSelectedRow(),1);
			   retorna = obj.toString().trim();
			   Formdescricao.setText(retorna);
			   // Loads Conta294 for the chosen code before the frame is disposed. Re-enabling the
			   // opening button lets a later click build a new lookup window.
			   Conta294.setmercado(Formtipo.getText());
			   Conta294.BuscarConta294();
			   JFrameLookupMercado.dispose();
			   jButtonLookupMercado.setEnabled(true);
  		   }
		});
		telaLookupMercado.add(ButtonExporta);
		JFrameLookupMercado.setSize(450,350);
		JFrameLookupMercado.setTitle("Grau Parentesco");
		// Closing only hides the frame; the window listener added below re-enables the lookup
		// button on closing.
		JFrameLookupMercado.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
		JFrameLookupMercado.setResizable(false);
		JFrameLookupMercado.add(telaLookupMercado);
		JFrameLookupMercado.setVisible(true);
	    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	    Dimension windowSize = JFrameLookupMercado.getSize();
	    // Centres the frame on screen. For a 1366x768 screen and this 450x350 frame, x =
	    // (1366-450)/2 = 458 and y = (768-350)/2 = 209.
	    int x = (int)(screenSize.getWidth() - windowSize.getWidth()) / 2;
	    int y = (int)(screenSize.getHeight() - windowSize.getHeight()) / 2;
	    JFrameLookupMercado.setLocation(x, y);
	    JFrameLookupMercado.addWindowListener(new WindowAdapter() {
		    	public void windowClosing(WindowEvent e) {
		                 windowClosed();
		         }
		         // Takes no event, so it is a helper called from windowClosing and not the
		         // WindowAdapter callback of the same name.
		         protected void windowClosed() {
		        jButtonLookupMercado.setEnabled(true);
		         }
		});
	}
	/**
	 * Replaces the grid contents with every Conta294 row ordered by mercado. A null descricao is
	 * shown as an empty description.
	 */
	public void MontagridPesquisaLookupMercado() {
    // Empties the grid first, so calling this again replaces the rows instead of appending
    // duplicates.
    TableModelLookupMercado.setRowCount(0);
	Connection con = Conexao.obterConexao();
	String q = "";
	q = q + " select mercado, descricao ";
	q = q + " from Conta294";
	q = q + " order by mercado ; ";
	// try-with-resources on the existing connection closes it when the block ends, also on the way
	// into either catch.
	try (con)
		{
    	Statement st = con.createStatement();
    	ResultSet rs = st.executeQuery(q);
    	while(rs.next()) {
            Vector linhagrid1 = new Vector();
            // The code column is trimmed directly. A null code therefore ends the loop through the
            // general Exception handler, and rows added before it stay in the grid.
            linhagrid1.addElement(rs.getString(1).trim());
            // Objects.toString with a default turns a null description into an empty string before
            // trimming.
            linhagrid1.addElement(Objects.toString(rs.getString(2), "").trim());
            TableModelLookupMercado.addRow(linhagrid1);
    	}
    	TableModelLookupMercado.fireTableDataChanged();
    	st.close();
    	con.close();
    	rs.close();
    } catch(SQLException e1) {
    	 // Both handlers only show a dialog; the grid keeps whatever rows were added before the
    	 // failure.
    	 JOptionPane.showMessageDialog(null,"JFin10194 - Erro 1 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
      } catch(Exception e2) {
         JOptionPane.showMessageDialog(null,"JFin10194 - Erro 2 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
    }
	}	
	
	
	
	
	
	
	
	
	

	private JButton jButtonMenuTramitacao = new JButton("");
	private JButton jButtonLookupCodigo = new JButton();
	/**
	 * Static counter shared by every instance. criarTelaTramitacaoCoren801 opens the dependents
	 * window only while it reads 0 and raises it to 1 after opening.
	 */
	static  int telaJCoren801 = 0;
	/**
	 * Relies on the last search result held in Sceresp. A return of 0 shows an error, and 1 opens
	 * JCoren801 for the current code unless the counter shows a window already open. Any other
	 * value does nothing.
	 */
	public void criarTelaTramitacaoCoren801() {
		JCoren801 h801 = new JCoren801();
		int i = Sceresp.getRetornoBancoSceresp();
		if(i==0) {
			JOptionPane.showMessageDialog(null,"Não Existe Registro Ativo","Operador",JOptionPane.ERROR_MESSAGE);
	        return;
		}	
		if(i==1) {
  		  if(telaJCoren801==0) {
 		     h801.criarTelaCoren801(Sceresp.getcodigo());
		     telaJCoren801++;}
		  else {
			  JOptionPane.showMessageDialog(null,"Janela já iniciada","Operador",JOptionPane.INFORMATION_MESSAGE);
	        return;}
		}  
	}
	/**
	 * Lays out the main window with absolute positions: toolbar, code, name, address, city/UF/CEP,
	 * tipo code with lookup button and description, and a three-tab pane. It ends by clearing and
	 * enabling the form, which needs the tab pane and dependents model created earlier in this
	 * method.
	 */
	public void criarTela11190() {
	    f.setSize(700, 490);
	    f.setLocation(150,200);
	    f.setTitle("JFin11190 -  Responsáveis");
	    f.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
	    f.setResizable(false);
	    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	    Dimension windowSize = f.getSize();
	    // Centring replaces the fixed location set above. For a 1366x768 screen and this 700x490
	    // window, x = (1366-700)/2 = 333 and y = (768-490)/2 = 139.
	    int x = (int)(screenSize.getWidth() - windowSize.getWidth()) / 2;
	    int y = (int)(screenSize.getHeight() - windowSize.getHeight()) / 2;
	    f.setLocation(x, y);
	    f.addWindowListener(new WindowAdapter() {
	    	public void windowClosing(WindowEvent e) {
	                 windowClosed();
	         }
	         protected void windowClosed() {
	        		// The window is only hidden, so this clears MenuCon6100.telaJFin11190 back to
	        		// 0 on closing.
	        		MenuCon6100.telaJFin11190=0;
	         }
	     });
	    JPanel pl = new JPanel();
	    pl.setLayout(null);
	    jButton1.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
	    jButton2.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
		jButton3.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
		jButton4.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));
		jButton8.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
		jButton9.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
		jButton12.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));
		jButton1.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButton2.setToolTipText(" Ir para o registro anterior (F7) ");
		jButton3.setToolTipText(" Ir para o próximo registro (F8) ");
		jButton4.setToolTipText(" Ir para o último registro (F9 ");
		jButton8.setToolTipText(" Salvar (F2) ");
		jButton9.setToolTipText(" Excluir (F6) ");
		jButton12.setToolTipText(" Limpar Tudo (F5) ");
	   	// Every toolbar button shares this object's actionPerformed, which compares the event
	   	// source against each button field.
	   	jButton1.addActionListener(this);
	   	jButton2.addActionListener(this);
	   	jButton3.addActionListener(this);
	   	jButton4.addActionListener(this);
	   	jButton8.addActionListener(this);
	   	jButton9.addActionListener(this);
	   	jButton12.addActionListener(this);
	   	jToolBar1.addSeparator();
		jToolBar1.add(jButton1);
		jToolBar1.add(jButton2);
		jToolBar1.add(jButton3);
		jToolBar1.add(jButton4);
		jToolBar1.addSeparator();
		jToolBar1.add(jButton12);
		jToolBar1.addSeparator();
		jToolBar1.add(jButton8);
		jToolBar1.add(jButton9);
	    jToolBar1.setFloatable(false);
	    jToolBar1.setVisible(true);
		jToolBar1.setBounds(1,1,250,40);
	    pl.add(jToolBar1,null);
		JLabel lblcodigo = new JLabel("Código");
		lblcodigo.setBounds(20,70,90,20);		
		pl.add(lblcodigo);
		Formcodigo.setBounds(110,70,70,20);		
		pl.add(Formcodigo);
		lblcodigo.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcodigo.setForeground(new Color(26,32,183));
		Formcodigo.setDocument(Validacao.getDocumento(TipoTexto.NONE,6,1));
		Formcodigo.setHorizontalAlignment(JTextField.RIGHT);
		// Only the code, name and tipo fields get this key listener. keyPressed tells them apart
		// by the names given with setName, so those names must match the strings it compares.
		Formcodigo.addKeyListener(this);
		Formcodigo.setVisible(true);
		Formcodigo.addMouseListener(this);
		Formcodigo.setName("codigofornecedor"); 
		Formcodigo.addFocusListener(new FocusAdapter() {


			public void focusGained(FocusEvent e) {
			}

		}); 
		// Loads the record as soon as a code has been typed
		Formcodigo.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(java.awt.event.FocusEvent e) {
				if (!f.isShowing()) { return; }
				String Formnulo = Formcodigo.getText();
				// An empty code does nothing. Otherwise CampointeiroChave parses the text as an
				// int, and a text that is not a whole number throws NumberFormatException there. A
				// found record (return 1) fills the form and locks the code field; otherwise the
				// typed values stay as they are.
				if (Formnulo.length() == 0) {
				}
				else {
					CampointeiroChave();
					Sceresp.BuscarSceresp();
					 int i;
					 i = Sceresp.getRetornoBancoSceresp();
						if(i == 1) {
			      		     buscar();
			      		     DesativaFormSceresp();
						}	 
				}
			}
	    });
		jButtonLookupCodigo.setBounds(180,70,20,20);		
		jButtonLookupCodigo.setVisible(true);
		jButtonLookupCodigo.setToolTipText("Clique aqui para buscar um registro");
		// Opens Sceresp's responsible lookup, passing this screen's name as its argument.
		jButtonLookupCodigo.addActionListener(this);
		jButtonLookupCodigo.setEnabled(true);
	    jButtonLookupCodigo.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
	    pl.add(jButtonLookupCodigo);		
		JLabel lblrazao = new JLabel("Responsável");
		lblrazao.setBounds(20,100,90,20);		
		pl.add(lblrazao);
		Formrazao.setBounds(110,100,380,20);		
		pl.add(Formrazao);
		lblrazao.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblrazao.setForeground(new Color(26,32,183));
		Formrazao.setDocument(Validacao.getDocumento(TipoTexto.NONE,50,0));
		Formrazao.setVisible(true);
		Formrazao.addMouseListener(this);
		Formrazao.addKeyListener(this);
		Formrazao.setName("razaosocialfornecedor"); 
		JLabel lblendereco = new JLabel("Endereço");
		lblendereco.setBounds(20,140,90,20);
		pl.add(lblendereco);
		Formendereco.setBounds(110,140,380,20);		
		pl.add(Formendereco);
		lblendereco.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblendereco.setForeground(new Color(26,32,183));
		Formendereco.setDocument(Validacao.getDocumento(TipoTexto.NONE,60,0));
		Formendereco.setVisible(true);
		Formendereco.addMouseListener(this);
		JLabel lblcidade = new JLabel("Cidade");
		lblcidade.setBounds(20,170,90,20);		
		pl.add(lblcidade);
		Formcidade.setBounds(110,170,250,20);		
		pl.add(Formcidade);
		lblcidade.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcidade.setForeground(new Color(26,32,183));
		Formcidade.setDocument(Validacao.getDocumento(TipoTexto.NONE,25,0));
		Formcidade.setVisible(true);
		Formcidade.addMouseListener(this);
		JLabel lbluf = new JLabel("UF");
		lbluf.setBounds(400,170,90,20);		
		pl.add(lbluf);
		Formuf.setBounds(430,170,50,20);		
		pl.add(Formuf);
		lbluf.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbluf.setForeground(new Color(26,32,183));
		Formuf.setVisible(true);
		Formuf.addMouseListener(this);
		JLabel lblcep = new JLabel("CEP");
		lblcep.setBounds(520,170,90,20);		
		pl.add(lblcep);
		Formcep.setBounds(550,170,100,20);		
		pl.add(Formcep);
		lblcep.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcep.setForeground(new Color(26,32,183));
		Formcep.setVisible(true);
		Formcep.addMouseListener(this);
		JLabel lbltipo = new JLabel("Grau Parentesco");
		lbltipo.setBounds(20,200,120,20);		
		pl.add(lbltipo);
		Formtipo.setBounds(130,200,50,20);		
		pl.add(Formtipo);
		lbltipo.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbltipo.setForeground(new Color(26,32,183));
		Formtipo.setDocument(Validacao.getDocumento(TipoTexto.NONE,4,1));
		Formtipo.setVisible(true);
		Formtipo.addMouseListener(this);
		Formtipo.addKeyListener(this);
		// This name makes keyPressed route F3, F7, F8 and F9 on this field to Conta294 navigation
		// instead of Sceresp.
		Formtipo.setName("mercado");
		Formtipo.addFocusListener(new FocusAdapter() {


			public void focusGained(FocusEvent e) {
			}

		}); 
		Formtipo.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(java.awt.event.FocusEvent e) {
			}
	    });
		jButtonLookupMercado.setBounds(180,200,20,20);		
		jButtonLookupMercado.setVisible(true);
		jButtonLookupMercado.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupMercado.addActionListener(this);
		jButtonLookupMercado.setEnabled(true);
	    jButtonLookupMercado.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
	    pl.add(jButtonLookupMercado);		
		// Filled only from Conta294 by buscarMercado, buscarMercadoArquivo or the lookup export;
		// AtualizarTelaBuffer does not copy it into Sceresp.
		Formdescricao.setBounds(240,200,250,20);		
		pl.add(Formdescricao);
		Formdescricao.setDocument(Validacao.getDocumento(TipoTexto.NONE,20,0));
		Formdescricao.setVisible(true);
		Formdescricao.addMouseListener(this);
		jTabbedPane1 = new JTabbedPane();
		jTabbedPane1.setVisible(true);
		jTabbedPane1.setTabLayoutPolicy(JTabbedPane.WRAP_TAB_LAYOUT);
		jTabbedPane1.setBounds(20, 240, 650, 200);
		jTabbedPane1.setForeground(new Color(26,32,183));
		jTabbedPane1.setFont(new  Font("Dialog", Font.PLAIN, 12));
		Icon icon = null;
		pl.add(jTabbedPane1);
		JComponent tabpage0 = makeTextPanel("");
		jTabbedPane1.addTab("Comunicação", icon, tabpage0,"Comunicação");
		jTabbedPane1.setMnemonicAt(0, KeyEvent.VK_1);
		// Replaces the one-cell grid layout set by makeTextPanel with a null layout, so the bounds
		// given to the fields added to this tab take effect.
		tabpage0.setLayout(null);
		JComponent tabpage1 = makeTextPanel("");
		jTabbedPane1.addTab("Observações", icon, tabpage1,"Observações");
		jTabbedPane1.setMnemonicAt(1, KeyEvent.VK_2);
		tabpage1.setLayout(null);
		JComponent tabpage2 = makeTextPanel("");
		jTabbedPane1.addTab("Depedentes", icon, tabpage2,"Depedentes");
		jTabbedPane1.setMnemonicAt(2, KeyEvent.VK_3);
		tabpage2.setLayout(null);
		JLabel lblfone1 = new JLabel("Telefone");
		lblfone1.setBounds(30,20,90,20);		
		tabpage0.add(lblfone1);
		Formfone1.setBounds(30,40,150,20);		
		tabpage0.add(Formfone1);
		lblfone1.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblfone1.setForeground(new Color(26,32,183));
		Formfone1.setVisible(true);
		Formfone1.addMouseListener(this);
		JLabel lblfone2 = new JLabel("Celular");
		lblfone2.setBounds(350,20,90,20);		
		tabpage0.add(lblfone2);
		Formfone2.setBounds(350,40,100,20);		
		tabpage0.add(Formfone2);
		lblfone2.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblfone2.setForeground(new Color(26,32,183));
		Formfone2.setVisible(true);
		Formfone2.addMouseListener(this);
		JLabel lblcontato = new JLabel("Contato");
		lblcontato.setBounds(30,70,90,20);		
		tabpage0.add(lblcontato);
		Formcontato.setBounds(30,90,250,20);		
		tabpage0.add(Formcontato);
		lblcontato.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcontato.setForeground(new Color(26,32,183));
		Formcontato.setDocument(Validacao.getDocumento(TipoTexto.NONE,40,0));
		Formcontato.setVisible(true);
		Formcontato.addMouseListener(this);
		JLabel lblemail = new JLabel("E-mail");
		lblemail.setBounds(320,70,90,20);		
		tabpage0.add(lblemail);
		Formemail.setBounds(320,90,300,20);		
		tabpage0.add(Formemail);
		lblemail.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblemail.setForeground(new Color(26,32,183));
		Formemail.setDocument(Validacao.getDocumento(TipoTexto.LOWER,50,0));
		Formemail.setVisible(true);
		Formemail.addMouseListener(this);
		// Sits on the first tab and opens the dependents window through
		// criarTelaTramitacaoCoren801.
		jButtonMenuTramitacao.setBounds(180,150,160,18);
		jButtonMenuTramitacao.setText("Cadastro de Dependentes");
		jButtonMenuTramitacao.setToolTipText("Clique para Inserir Dependente");
		jButtonMenuTramitacao.setVisible(true);
		jButtonMenuTramitacao.addActionListener(this);		
		jButtonMenuTramitacao.setForeground(new Color(0,0,250));
		jButtonMenuTramitacao.setFont(new Font("Dialog", Font.PLAIN, 11));
		tabpage0.add(jButtonMenuTramitacao);		
	    
	    Formobservacoes.setVisible(true);
		Formobservacoes.setEditable(true);
		Formobservacoes.addMouseListener(this);
	    jScrollPane1.setVisible(true);
	    jScrollPane1.setBounds(20,20,600,140);
	    jScrollPane1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);   
	    jScrollPane1.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);   
	    tabpage1.add(jScrollPane1);
		linhasDependentes = new Vector<Object>();
		colunasDependentes = new Vector<Object>();
		// The four columns match the vectors MontagridCoren801 adds: name, sex display text,
		// formatted birth date and age in years.
		colunasDependentes.add("Nome");
		colunasDependentes.add("Sexo");
		colunasDependentes.add("Nascimento");
		colunasDependentes.add("Idade");
        TableModelDependentes = new DefaultTableModel(linhasDependentes, colunasDependentes);
		jTableDependentes = new JTable(TableModelDependentes);
		jTableDependentes.setVisible(true);
		jTableDependentes.getTableHeader().setReorderingAllowed(false);
		jTableDependentes.getTableHeader().setResizingAllowed(false);
		jTableDependentes.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableDependentes.setForeground(Color.black);
		jTableDependentes.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    	jTableDependentes.setGridColor(Color.lightGray);
		jTableDependentes.setShowHorizontalLines(true);
		jTableDependentes.setShowVerticalLines(true);
		jTableDependentes.setEnabled(true);
		jTableDependentes.setAutoResizeMode(jTableDependentes.AUTO_RESIZE_OFF);
		jTableDependentes.setFont(new Font("Dialog", Font.PLAIN, 11));
		// Widths of 350 + 90 + 90 + 90 = 620 pixels exceed the 610-pixel scroll pane, and with
		// resizing and auto-resize off the horizontal bar scrolls the rest.
		jTableDependentes.getColumnModel().getColumn(0).setPreferredWidth(350);
		jTableDependentes.getColumnModel().getColumn(1).setPreferredWidth(90);	
		jTableDependentes.getColumnModel().getColumn(2).setPreferredWidth(90);	
		jTableDependentes.getColumnModel().getColumn(3).setPreferredWidth(90);	
		jScrollPaneDependentes = new JScrollPane(jTableDependentes);
		jScrollPaneDependentes.setVisible(true);
		jScrollPaneDependentes.setBounds(1,1,610,150);
		jScrollPaneDependentes.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollPaneDependentes.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);		
		
		tabpage2.add(jScrollPaneDependentes);
		
		
		f.add(pl);
		f.getContentPane().add(pl);
		f.setVisible(true);
		// Clearing here needs TableModelDependentes and jTabbedPane1, both built above. It also
		// resets the Sceresp and Conta294 buffers, so a reopened screen starts empty.
		LimparImagem();
		HabilitaFormSceresp();
	    Formcodigo.requestFocus();
	}
	/**
	 * Copies only the description, because the code is already in Formtipo from Sceresp when
	 * buscar calls this.
	 */
	void buscarMercado() {
		Formdescricao.setText(Conta294.getdescricao());
	}
    /**
     * Copies the code as well as the description, because Conta294 navigation may have landed on a
     * different code from the one typed.
     */
    void buscarMercadoArquivo() {
		Formdescricao.setText(Conta294.getdescricao());
		Formtipo.setText(Conta294.getmercado());
	}
    /**
     * Shows the record currently held in Sceresp, so a search call must come first. It then
     * resolves the tipo description through Conta294 and refills the dependents grid for the code.
     * Callers in this file follow it with DesativaFormSceresp.
     */
    public void buscar() {
	    String str = "";
	    str = Integer.toString(Sceresp.getcodigo());	Formcodigo.setText(str);
	    Formrazao.setText(Sceresp.getrazao());	
	    Formendereco.setText(Sceresp.getendereco());	
	    Formcontato.setText(Sceresp.getcontato());	
		Formcidade.setText(Sceresp.getcidade());	
		// The combo is not editable, so a UF value missing from Validacao.estados leaves the
		// current selection unchanged.
		Formuf.setSelectedItem(Sceresp.getuf());	
		Formfone1.setText(Sceresp.getfone1());	
		Formfone2.setText(Sceresp.getfone2());	
		Formcep.setText(Sceresp.getcep());	
		Formtipo.setText(Sceresp.gettipo());	
		Formemail.setText(Sceresp.getemail());	
		Formusuario.setText(Sceresp.getusuario());	
		Formobservacoes.setText(Sceresp.getobservacoes());
		Conta294.setmercado(Sceresp.gettipo());	
        Conta294.BuscarConta294();
        buscarMercado();
  	    MontagridCoren801(Sceresp.getcodigo()); 

	}
	/**
	 * Resets every field to empty, with "PR" as the UF. It also clears both buffers, empties the
	 * dependents grid and selects the first tab.
	 */
	private void LimparImagem() {
		Formuf.setSelectedItem("PR");
	    Formcodigo.setText("");	
	    Formrazao.setText("");	
	    Formendereco.setText("");	
		Formcontato.setText("");	
		Formcidade.setText("");
		Formdescricao.setText("");
		Formfone1.setText("");
		Formfone2.setText("");
		Formcep.setText("");
		Formtipo.setText("");
		Formemail.setText("");
		Formusuario.setText("");	
		Formobservacoes.setText("");		
		Sceresp.LimparVariavelSceresp();
		Conta294.LimparVariavelConta294();	
	    Formcodigo.requestFocus();
		TableModelDependentes.setRowCount(0);
		jTabbedPane1.getModel().setSelectedIndex(0);
	}
	/**
	 * Copies every form field into Sceresp for validation and saving. An empty code becomes 0, and
	 * non-numeric code text throws NumberFormatException from parseInt. The tipo code is copied,
	 * but its description is not.
	 */
	void AtualizarTelaBuffer() {
        String Formnulo = "";
        Formnulo = Formcodigo.getText();
        if (Formnulo.length() == 0) {
        	Sceresp.setcodigo(0);
        }
        else  { 
        	int i = Integer.parseInt(Formcodigo.getText());	
        	Sceresp.setcodigo(i);
        }
		Sceresp.setrazao(Formrazao.getText());
		Sceresp.setendereco(Formendereco.getText());
		Sceresp.setcontato(Formcontato.getText());
		Sceresp.setcidade(Formcidade.getText());
		Sceresp.setuf(Formuf.getSelectedItem().toString());
		Sceresp.setfone1(Formfone1.getText());
		Sceresp.setfone2(Formfone2.getText());
		Sceresp.setcep(Formcep.getText());
		Sceresp.settipo(Formtipo.getText());
		Sceresp.setemail(Formemail.getText());
		Sceresp.setusuario(Formusuario.getText());
		Sceresp.setobservacoes(Formobservacoes.getText());
	}
    /**
     * Unlocks the code and description fields that DesativaFormSceresp locks. The UF combo stays
     * non-editable, so only listed values can be chosen.
     */
    void HabilitaFormSceresp() {
    	Formcodigo.setEditable(true);
    	Formrazao.setEditable(true);
    	Formendereco.setEditable(true);
    	Formcontato.setEditable(true);
    	Formcidade.setEditable(true);
    	Formuf.setEditable(false);
    	Formfone1.setEditable(true);
     	Formfone2.setEditable(true);
    	Formcep.setEditable(true);
    	Formtipo.setEditable(true);
    	Formemail.setEditable(true);
    	Formusuario.setEditable(true);
    	Formobservacoes.setEditable(true);
    	Formdescricao.setEditable(true);
    } 
    /**
     * Used after a record has been loaded. The code field is made read-only so the shown key stays
     * as loaded until F5 or the clear button unlocks it; the description stays read-only because
     * it follows the tipo code.
     */
    void DesativaFormSceresp() {
    	Formcodigo.setEditable(false);
    	Formrazao.setEditable(true);
    	Formendereco.setEditable(true);
    	Formcontato.setEditable(true);
    	Formcidade.setEditable(true);
    	Formfone1.setEditable(true);
      	Formfone2.setEditable(true);
     	Formcep.setEditable(true);
    	Formtipo.setEditable(true);
    	Formemail.setEditable(true);
    	Formusuario.setEditable(true);
    	Formobservacoes.setEditable(true);
    	Formdescricao.setEditable(false);
    } 
	static String sexo = "";
	/**
	 * The input comes from the static field sexo rather than a parameter, so sexo must hold
	 * the raw sex code right before the call, as MontagridCoren801 sets it.
	 */
	static String combo_tabela_sexo() {
		return Coren801.TabelaDisplay(sexo.trim(),"sexo_contabil",1);
	    }
    // Fills the dependents grid with name, sex, birth date and age in years
    static void MontagridCoren801(int id_relacao) {
		TableModelDependentes.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q = "";
		// The SQL age function gives the interval from birth to today, and EXTRACT(YEAR ...) keeps
		// its whole years. A dependent born 13 years and 8 months ago shows 13.
		q = q + " select nome ,sexo , data_nascimento , EXTRACT(YEAR  FROM  ( age( current_date,data_nascimento))  )   as ano ";
		q = q + " from  Coren801  ";
		// The int code is placed inside a quoted literal, so only digits and a possible minus sign
		// reach the query.
		q = q + " where relacao='" + id_relacao + "'";
		q = q + " order by nome   ";
		try (con)
		{
	    	Statement st = con.createStatement();
	    	ResultSet rs = st.executeQuery(q);
	    	while(rs.next()) {
   				// sexo first holds the code from column 2 and is then overwritten with its
   				// display text.
   				sexo = rs.getString(2).trim();
   				sexo = combo_tabela_sexo();
	             Vector linhagrid3 = new Vector();
	             linhagrid3.addElement(rs.getString(1).trim());
	 		   	 linhagrid3.addElement(sexo);
	  		    // Formats the date with Validacao.formato_usuario_data. A null sex or birth date
	  		    // ends the loop through the general Exception handler, and rows added earlier stay
	  		    // in the grid.
	  		    linhagrid3.addElement(Validacao.formato_usuario_data.format(rs.getDate(3)));
	 		    linhagrid3.addElement(rs.getInt(4));
	             TableModelDependentes.addRow(linhagrid3);
	    	}
	    	TableModelDependentes.fireTableDataChanged();
	    	st.close();
	    	con.close();
	    	rs.close();
	    } catch(SQLException e1) {
	    	 JOptionPane.showMessageDialog(null,"Coren072 - Erro 11 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	      } catch(Exception e2) {
	         JOptionPane.showMessageDialog(null,"Coren072  - Erro 12 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	    }

  	
    }
	/**
	 * Stops at the first check that returns 1. Otherwise it returns the name check's result, and
	 * callers save only when the result is 0.
	 */
	public int ValidarDD() {
		int retornoValidacao = Sceresp.verificacodigo(0);
		if (retornoValidacao == 1) { return retornoValidacao; }
		retornoValidacao = Sceresp.verificarazao(0);
		if (retornoValidacao == 1) { return retornoValidacao; }	
		return retornoValidacao;
    }
	/**
	 * Sets only the key in Sceresp, with the same empty-to-0 and parse rules as
	 * AtualizarTelaBuffer, before a search by code.
	 */
	void CampointeiroChave() {
        String Formnulo = "";
        Formnulo = Formcodigo.getText();
        if (Formnulo.length() == 0) {
        	Sceresp.setcodigo(0);
        }
        else  { 
        	int i = Integer.parseInt(Formcodigo.getText());	
        	Sceresp.setcodigo(i);
        }

	}	
	/**
	 * Stays empty because key-typed events carry VK_UNDEFINED as key code, so all function-key
	 * handling is done in keyPressed.
	 */
	public void keyTyped(KeyEvent e) {
	}
   public void keyPressed(KeyEvent e) {
	    // The fields are static: a closed window keeps its listeners on them and must not answer.
	    if (!f.isShowing()) { return; }
	    int tecla = e.getKeyCode();
	    // F2 saves with the same steps as the save button. Each key below is tested in its own if,
	    // but only one matches a given event.
	    if (tecla == KeyEvent.VK_F2)
	    {
            AtualizarTelaBuffer();
			int Keysave = ValidarDD();
			if (Keysave == 0) {
				// This search decides between insert and alter: a return of 0 means no stored
				// record for this code.
				Sceresp.BuscarSceresp();
				 int i;
				 i = Sceresp.getRetornoBancoSceresp();
				if(i==0) {
			     Object[] options = { "Sim", "Não" };
		         int fecha = 0;
		         // With the options array, showOptionDialog returns 0 for "Sim", 1 for "Não" and
		         // -1 when the dialog is closed, so only 0 proceeds.
		         fecha = JOptionPane.showOptionDialog(null,"Confirma inclusão ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
		         if(fecha==0) {
				     // The search runs between the two copies. Copying the form again makes the
				     // write use the form's current values whatever the search left in the buffer.
				     AtualizarTelaBuffer();
		             Sceresp.IncluirSceresp();
		         }
				} 
				else {
				     Object[] options = { "Sim", "Não" };
			         int fecha = 0;
			         fecha = JOptionPane.showOptionDialog(null,"Confirma Alteração ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
			         if(fecha==0) {
					     AtualizarTelaBuffer();
			             Sceresp.AlterarSceresp();
			         }
				}
			}	
         }
	    // F5 matches the clear button: empty form and buffers, with the code field editable again.
	    if (tecla == KeyEvent.VK_F5)
		{
	    	LimparImagem();
	    	HabilitaFormSceresp();
		}
		if (tecla == KeyEvent.VK_F6)
		{
           	// Deletion is refused from the keyboard just as it is from the delete button.
           	JOptionPane.showMessageDialog(null," Exlusão Proibido ","Operador",JOptionPane.ERROR_MESSAGE);
           	return;
        }
	    if (tecla == KeyEvent.VK_F7)
		{
		   // The source is always one of the three fields given this listener, each of which has a
		   // name, so the comparisons below do not meet a null name.
		   Component c = (Component) e.getSource();
		   String nomeobjecto = c.getName();
		   if (nomeobjecto.equals("mercado")) {
				Conta294.setmercado(Formtipo.getText());
				Conta294.BuscarMenorConta294();
				buscarMercadoArquivo();
				return;	
		}
		   // Navigation by name copies the typed name into Sceresp and passes 1. Navigation from
		   // the code field sets the code and passes 0.
		   if (nomeobjecto.equals("razaosocialfornecedor")) {
			   Sceresp.setrazao(Formrazao.getText());
       		   Sceresp.BuscarMenorSceresp(1);
       		   buscar();
     		   DesativaFormSceresp();
			   return;
		   }	
  		   if (nomeobjecto.equals("codigofornecedor")) {
  			   CampointeiroChave();
	       	   Sceresp.BuscarMenorSceresp(0);
	       	   buscar();
	     	   DesativaFormSceresp();
   		   return;
   	   }	
        }
	    if (tecla == KeyEvent.VK_F8)
		{
	    	  Component c = (Component) e.getSource();
	    	   String nomeobjecto = c.getName();
			   if (nomeobjecto.equals("mercado")) {
					Conta294.setmercado(Formtipo.getText());
					Conta294.BuscarMaiorConta294();
					buscarMercadoArquivo();
					return;	
			}
			   if (nomeobjecto.equals("razaosocialfornecedor")) {
	      		   Sceresp.setrazao(Formrazao.getText());
	       		   Sceresp.BuscarMaiorSceresp(1);
	       		   buscar();
	     		   DesativaFormSceresp();
				   return;
			   }	
	  		   if (nomeobjecto.equals("codigofornecedor")) {
	  			   CampointeiroChave();
		       	   Sceresp.BuscarMaiorSceresp(0);
		       	   buscar();
		     	   DesativaFormSceresp();
	   		   return;
	   	   }	
		}
	    if (tecla == KeyEvent.VK_F9)
		{
		   Component c = (Component) e.getSource();
		   String nomeobjecto = c.getName();
		   if (nomeobjecto.equals("mercado")) {
				Conta294.setmercado(Formtipo.getText());
				Conta294.FimarquivoConta294();
				buscarMercadoArquivo();
				return;	
		}
		   if (nomeobjecto.equals("razaosocialfornecedor")) {
      		   // Unlike F7 and F8, F3 and F9 copy no text into Sceresp first. They pass 1 from the
      		   // name field and 0 from the code field.
      		   Sceresp.FimarquivoSceresp(1);
      		   buscar();
    		   DesativaFormSceresp();
			   return;
		   }	
 		   if (nomeobjecto.equals("codigofornecedor")) {
 			   CampointeiroChave();
	       	   Sceresp.FimarquivoSceresp(0);
	       	   buscar();
	     	   DesativaFormSceresp();
  		   return;
  	   }	
     }
	    if (tecla == KeyEvent.VK_F3)
		{
		   Component c = (Component) e.getSource();
		   String nomeobjecto = c.getName();
		   if (nomeobjecto.equals("mercado")) {
				Conta294.setmercado(Formtipo.getText());
				Conta294.InicioarquivoConta294();
				buscarMercadoArquivo();
				return;	
		}
		   if (nomeobjecto.equals("razaosocialfornecedor")) {
	      		   Sceresp.InicioarquivoSceresp(1);
	      		   buscar();
	    		   DesativaFormSceresp();
				   return;
			   }	
	 		   if (nomeobjecto.equals("codigofornecedor")) {
	 			   CampointeiroChave();
		       	   Sceresp.InicioarquivoSceresp(0);
		       	   buscar();
		     	   DesativaFormSceresp();
	  		   return;
	  	   }	
     }
	    // Enter searches by code from any of the three listened fields, including the name and
	    // tipo fields, and loads the form only when a record is found.
	    if (tecla == KeyEvent.VK_ENTER)
	    {
	    	CampointeiroChave();
	    	Sceresp.BuscarSceresp();
	    	 int i;
	    	 i = Sceresp.getRetornoBancoSceresp();
				if(i == 1) {
	      		     buscar();
	      		     DesativaFormSceresp();
				}	 
	    return;
	    }
	}
/**
 * Tests each source in its own if. Only the delete branch returns early, and a given event matches
 * a single button.
 */
public void actionPerformed(ActionEvent e)
 {
	Object o = e.getSource();
if (o == jButtonMenuTramitacao){
	  // The dependents window opens only for a record found by the last search;
	  // criarTelaTramitacaoCoren801 checks this.
	  criarTelaTramitacaoCoren801();
}  	
	if (o == jButtonLookupCodigo) {
        if(o == jButtonLookupCodigo) {
        	Sceresp.criarTelaLookupResponsavel("JFin11190");
        }
	} 
	if (o == jButtonLookupMercado)   {  
		// Disabling comes before building the window and filling its grid, which must follow
		// creation because the model is created there.
		jButtonLookupMercado.setEnabled(false);
		criarTelaLookupMercado();
		MontagridPesquisaLookupMercado();
	}
	if (o == jButton9)  {  
       	JOptionPane.showMessageDialog(null,"Proibido Exclusão ","Operador",JOptionPane.ERROR_MESSAGE);
       	return;
    }
	// Save runs the same sequence as F2: copy, validate, search by code, confirm, then insert or
	// alter.
	if (o == jButton8)  {  
        AtualizarTelaBuffer();
		int Keysave = ValidarDD();
		if (Keysave == 0) {
			Sceresp.BuscarSceresp();
			 int i;
			 i = Sceresp.getRetornoBancoSceresp();
			if(i==0) {
			  Object[] options = { "Sim", "Não" };
	          int fecha = 0;
	          fecha = JOptionPane.showOptionDialog(null,"Confirma inclusão ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
	          if(fecha==0) {
			     AtualizarTelaBuffer();
	             Sceresp.IncluirSceresp();
	          }
			} 
			else {
	              Object[] options = { "Sim", "Não" };
		          int fecha = 0;
		          fecha = JOptionPane.showOptionDialog(null,"Confirma Alteração ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
		          if(fecha==0) {
				     AtualizarTelaBuffer();
		             Sceresp.AlterarSceresp();
		         }
			}
		}	
     }
	if (o == jButton12)   {  
    	LimparImagem();
    	HabilitaFormSceresp();
    }
	if (o == jButton2)   {  
		// Toolbar navigation always goes by code, passing 0 and starting from the code in the
		// field; an empty field starts from 0.
		CampointeiroChave();
		Sceresp.BuscarMenorSceresp(0);
		buscar();
  		DesativaFormSceresp();
	}	
	if (o == jButton3)   {  
		CampointeiroChave();
    	Sceresp.BuscarMaiorSceresp(0);
    	buscar();
	   	DesativaFormSceresp();
    }
	if (o == jButton4)   {
     	CampointeiroChave();
       	Sceresp.FimarquivoSceresp(0);
       	buscar();
       	DesativaFormSceresp();
	}
	if (o == jButton1)   {
     	CampointeiroChave();
       	Sceresp.InicioarquivoSceresp(0);
       	buscar();
       	DesativaFormSceresp();
	}
 }	
	public void keyReleased(KeyEvent e) {
		  }
	/**
	 * A right-click opens the Botao_Direito_Mouse menu at the click point for the clicked text
	 * component; the UF combo box has none.
	 */
	public void mouseClicked(MouseEvent e) {
		if (!f.isShowing()) { return; }
		JTextComponent vai;
		if (e.getButton() == MouseEvent.BUTTON1) {
		}
		if (e.getButton() == MouseEvent.BUTTON3 && e.getComponent() instanceof JTextComponent) {
			vai = (JTextComponent) e.getComponent();
			new Botao_Direito_Mouse(vai,e.getComponent(), e.getX(), e.getY());
			}
		}
	public void mouseEntered(MouseEvent e) {
		 }
	public void mouseExited(MouseEvent e) {
		 }
	public void mousePressed(MouseEvent e) {
	 }
	public void mouseReleased(MouseEvent e) {
	}
}
