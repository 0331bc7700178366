package sysweb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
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
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

public class JCoren801 implements ActionListener, KeyListener, MouseListener {

	/**
	 * Buffer shared by every operation in this form; lookups fill it, buscar reads it, and
	 * AtualizarTelaBuffer writes the form into it before saving.
	 */
	private Coren801 coren801 = new Coren801();
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();
	private JTextField Formrelacao = new JTextField("");
	private JTextField Formcpf = new JTextField("");
	/**
	 * The name, sex and Calcado fields are static, so every JCoren801 instance and the two static
	 * combo helpers use the same components; adding them to a second window's panel moves them out
	 * of the first.
	 */
	static JTextField Formnome = new JTextField("");
	static JComboBox Formsexo = new JComboBox(Coren801.sexo_contabil);
	static JTextField Formcalcado = new JTextField("");
	private DateField Formdata_nascimento = new DateField();
	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalva = new JButton();
	private JButton jButtonExclui = new JButton();
	private JButton jButtonLimpa = new JButton();

	/**
	 * Set by criarTelaCoren801, shown read-only in Formrelacao by LimparImagem, and passed back to
	 * JFin11190 when the window closes.
	 */
	private int id_relacao = 0;

	public void fechaTelaCoren801() {
		if (f != null) {
			JFin11190.telaJCoren801 = 0;
			JFin11190.MontagridCoren801(id_relacao);
			// The static fields outlive this window: the next one adds its own listener to them.
			Formnome.removeMouseListener(this);
			Formsexo.removeMouseListener(this);
			Formcalcado.removeMouseListener(this);
			f.dispose();

		}
	}

	/**
	 * Builds and shows the window; every call adds another set of listeners to the buttons and
	 * fields, so it is meant to run once per instance.
	 */
	public void criarTelaCoren801(int id) {
		id_relacao = id;

		f.setSize(500, 250);
		f.setTitle("Dependentes");
		// Closing only hides the frame by default; the window listener below then runs
		// fechaTelaCoren801, which disposes it and notifies JFin11190.
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);

		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			// This helper takes no argument, so it does not override
			// WindowAdapter.windowClosed(WindowEvent); it runs only when windowClosing calls it.
			protected void windowClosed() {
				fechaTelaCoren801();
			}
		});

		/**

		 *  montando o formulário

		 **/

		pl.setLayout(null);
		pl.setVisible(true);

		/**

		 *  botoes

		 **/
		// Primeiro.
		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png"))); // Imagem
																								// do
																								// Botão
		// Anterior
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png"))); // Imagem
																								// do
																								// Botão
		// Proximo
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png"))); // Imagem
																								// do
																								// Botão
		// Ultimo
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png"))); // Imagem
																							// do
																							// Botão
		// Salvar
		jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png"))); // Imagem
																							// do
																							// Botão
		// Excluir
		jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png"))); // Imagem

		// do Botão
		// Limpar
		jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png"))); // Imagem
																								// do
																								// Botão

		// Cliques nos botoes da tela

		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalva.setToolTipText(" Salvar (F2) ");
		jButtonExclui.setToolTipText(" Excluir (F6) ");
		jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");

		// All seven buttons share this object as listener; actionPerformed tells them apart by
		// comparing the event source with each button.
		jButtonPrimeiro.addActionListener(this);
		jButtonAnterior.addActionListener(this);
		jButtonProximo.addActionListener(this);
		jButtonUltimo.addActionListener(this);
		jButtonSalva.addActionListener(this);
		jButtonExclui.addActionListener(this);
		jButtonLimpa.addActionListener(this);

		jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(jButtonPrimeiro);
		jBarraFerramentas.add(jButtonAnterior);
		jBarraFerramentas.add(jButtonProximo);
		jBarraFerramentas.add(jButtonUltimo);
		jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(jButtonLimpa);
		jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(jButtonSalva);
		jBarraFerramentas.add(jButtonExclui);
		jBarraFerramentas.setFloatable(false);
		jBarraFerramentas.setVisible(true);
		jBarraFerramentas.setBounds(1, 1, 250, 40);
		pl.add(jBarraFerramentas, null);

		JLabel lblrelacao = new JLabel("Código Responsável");
		lblrelacao.setBounds(10, 50, 120, 20);
		lblrelacao.setVisible(true);
		lblrelacao.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblrelacao.setForeground(new Color(26, 32, 183));
		pl.add(lblrelacao);

		Formrelacao.setBounds(140, 50, 80, 20);
		// Only Formrelacao and Formcpf get the key listener, so the function keys and Enter work
		// only while one of those two fields has focus.
		Formrelacao.addKeyListener(this);
		Formrelacao.setVisible(true);
		Formrelacao.addMouseListener(this);
		Formrelacao.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		pl.add(Formrelacao);

		JLabel lblcpf = new JLabel("Registro");
		lblcpf.setBounds(10, 80, 100, 20);
		lblcpf.setVisible(true);
		lblcpf.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcpf.setForeground(new Color(26, 32, 183));
		pl.add(lblcpf);

		Formcpf.setBounds(90, 80, 100, 20);
		Formcpf.addKeyListener(this);
		Formcpf.setVisible(true);
		Formcpf.addMouseListener(this);

		Formcpf.addFocusListener(new FocusAdapter() {

			public void focusGained(FocusEvent e) {
			}
		});

		Formcpf.addFocusListener(new FocusAdapter() {

			public void focusLost(FocusEvent e) {

				String Formnulo = Formcpf.getText();
				// Dots, underscores, slashes and hyphens are stripped only to test for real
				// content: "___.___" becomes empty and no lookup is made. The unstripped text is
				// what goes to setcpf.
				Formnulo = Formnulo.replaceAll("[._/-]", "");
				Formnulo = Formnulo.trim();

				if (Formnulo.length() != 0) {

					coren801.setrelacao(Formrelacao.getText());

					coren801.setcpf(Formcpf.getText());

					coren801.BuscarCoren801(0, "geral");

					int i = coren801.getRetornoBancoCoren801();
					// A result of 1 is treated as a found record: the form is filled and the key
					// field locked, the same rule Enter uses.
					if (i == 1) {
						buscar();
						DesativaFormCoren801();
					}
				}
			}
		});

		pl.add(Formcpf);

		JLabel lbldata_nascimento = new JLabel("Nascimento");
		lbldata_nascimento.setBounds(250, 80, 150, 20);
		pl.add(lbldata_nascimento);

		Formdata_nascimento.setBounds(340, 80, 80, 20);
		pl.add(Formdata_nascimento);

		lbldata_nascimento.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldata_nascimento.setForeground(new Color(26, 32, 183));

		Formdata_nascimento.setVisible(true);
		Formdata_nascimento.addMouseListener(this);

		Formdata_nascimento.addFocusListener(new FocusAdapter() {

			public void focusGained(FocusEvent e) {
			}
		});

		Formdata_nascimento.addFocusListener(new FocusAdapter() {

			public void focusLost(FocusEvent e) {

			}
		});

		JLabel lblnome = new JLabel("Nome");
		lblnome.setBounds(10, 110, 100, 20);
		lblnome.setVisible(true);
		lblnome.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblnome.setForeground(new Color(26, 32, 183));
		pl.add(lblnome);

		Formnome.setBounds(90, 110, 370, 20);
		Formnome.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
		Formnome.setVisible(true);
		Formnome.addMouseListener(this);
		pl.add(Formnome);

		JLabel lblsexo = new JLabel("Sexo");
		lblsexo.setBounds(10, 140, 100, 20);
		lblsexo.setVisible(true);
		lblsexo.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblsexo.setForeground(new Color(26, 32, 183));
		pl.add(lblsexo);

		Formsexo.setBounds(10, 160, 140, 20);
		Formsexo.setVisible(true);
		Formsexo.addMouseListener(this);
		pl.add(Formsexo);

		JLabel lblcalcado = new JLabel("Calcado");
		lblcalcado.setBounds(210, 140, 100, 20);
		lblcalcado.setVisible(true);
		lblcalcado.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcalcado.setForeground(new Color(26, 32, 183));
		pl.add(lblcalcado);

		Formcalcado.setBounds(210, 160, 140, 20);
		Formcalcado.setVisible(true);
		Formcalcado.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 1));
		Formcalcado.addMouseListener(this);
		pl.add(Formcalcado);

		/**

		 *  add janela
		 **/
		f.add(pl);
		f.setVisible(true);

		// The buffer and form are cleared and the responsible code filled in before editable
		// states are set, so the window always opens on an empty record.
		LimparImagem();
		HabilitaFormCoren801();
		Formcpf.requestFocus();

	}

	/**

	 *  Alterar combox da caracteristica
	 **/
	public static void atualiza_combo_caracteristica(String valor) {

		// Validandoa caracter sendo usado;

		String pega = Coren801.TabelaDisplay(valor.trim(), "sexo_contabil", 1);

		// Selecionando no combo do form.

		Formsexo.setEditable(true);
		// A non-editable JComboBox ignores items not in its list, so editable is switched on just
		// for this selection and off again right after.
		Formsexo.setSelectedItem(pega);
		Formsexo.setEditable(false);

	}

	/**

	 *  Retorno de combo
	 **/

	public static String inserir_banco_caracteristica() {

		// This helper and atualiza_combo_caracteristica call TabelaDisplay over the same table,
		// with index 0 here and 1 there: one turns the selected item into the value returned, the
		// other selects the combo from a value.
		String pegar = (String) Formsexo.getSelectedItem();
		pegar = pegar.trim();
		String pega = null;
		pega = Coren801.TabelaDisplay(pegar, "sexo_contabil", 0);
		pega = pega.trim();
		return pega;

	}

	/**

	 *  Tranfer dados para tela
	 **/
	private void buscar() {

		Formcpf.setText(coren801.getcpf());
		Formnome.setText(coren801.getnome());
		Formcalcado.setText(coren801.getcalcado());
		Formdata_nascimento.setValue(coren801.getdata_nascimento());
	}

	/**

	 *  LimparImagem
	 **/
	private void LimparImagem() {

		// The buffer is reset before the form is, so values from the record shown last do not stay
		// in coren801.
		coren801.LimpaVariavelCoren801();

		// insereo campo vindo chave primaria //
		String str = Integer.toString(id_relacao);
		Formrelacao.setText(str);

		Formcpf.setText("");
		// The default only shows if "Masculino" is one of the entries in Coren801.sexo_contabil,
		// since the combo is not editable.
		Formsexo.setSelectedItem("Masculino");
		Formcalcado.setText("");
		Formnome.setText("");
		// A new record's birth date starts at Validacao.data_hoje_usuario instead of being empty.
		Formdata_nascimento.setValue(Validacao.data_hoje_usuario);
		Formcpf.requestFocus();
	}

	/**

	 *  Transfere dados da tela para o buffer
	 **/

	private void AtualizarTelaBuffer() {

		coren801.setrelacao(Formrelacao.getText());

		coren801.setcpf(Formcpf.getText());

		coren801.setnome(Formnome.getText());

		coren801.setcalcado(Formcalcado.getText());

		coren801.setdata_nascimento((Date) Formdata_nascimento.getValue(), 0);

	}

	/**

	 *  HabilitaFormCoren801 - Melhorando a usabilidade do Form
	 **/

	private void HabilitaFormCoren801() {

		// The responsible code is never typed by the user; it comes only from the id passed to
		// criarTelaCoren801.
		Formrelacao.setEditable(false);

		Formcpf.setEditable(true);
		Formsexo.setEditable(false);

		Formnome.setEditable(true);

	}

	/**

	 *  DesativaFormCoren801 - Melhorando a usabilidade do Form
	 **/

	private void DesativaFormCoren801() {

		// Once a record is shown, Formcpf is locked; only HabilitaFormCoren801, on open, F5 or the
		// Limpar button, unlocks it again.
		Formcpf.setEditable(false);

		Formnome.setEditable(true);

	}

	/**

	 *  VALIDACAO - Classe Coren801
	 **/

	public int ValidarDD() {

		// Stops at the first check that returns 1; otherwise the verificanome result is returned,
		// and the save paths go ahead only when it is 0.
		int retornoValidacao = coren801.verificarelacao(0);
		if (retornoValidacao == 1)
			return retornoValidacao;

		retornoValidacao = coren801.verificanome(0);
		if (retornoValidacao == 1)
			return retornoValidacao;

		return retornoValidacao;

	}

	private void CampointeiroChave() {

		coren801.setcpf(Formcpf.getText());

	}

	public void keyTyped(KeyEvent e) {
	}

	public void keyPressed(KeyEvent e) {
		int tecla = e.getKeyCode();

		// Save path, same as the Salvar button: form to buffer, validate, then the result of the
		// last lookup chooses the dialog. After Enter found a record (1), F2 asks "Confirma
		// Alteração"; a result of 0 asks "Confirma Inclusão".
		if (tecla == KeyEvent.VK_F2) {

			AtualizarTelaBuffer();
			int Keysave = ValidarDD();

			if (Keysave == 0) {
				int i = coren801.getRetornoBancoCoren801();
				if (i == 0) {
					Object[] options = { "Sim", "Não" };
					int fecha = 0;

					fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);

					// showOptionDialog returns the index of the chosen option, so 0 is "Sim";
					// "Não" gives 1 and closing the dialog gives -1, and neither saves.
					if (fecha == 0) {
						AtualizarTelaBuffer();
						coren801.IncluirCoren801(0);
					}

				} else {
					Object[] options = { "Sim", "Não" };
					int fecha = 0;

					fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);

					if (fecha == 0) {
						AtualizarTelaBuffer();
						coren801.AlterarCoren801(0);
					}

				}

			}
		}

		if (tecla == KeyEvent.VK_F5) {
			LimparImagem();
			HabilitaFormCoren801();
		}

		// Deleting is refused the same way from the key and the Excluir button; no delete call
		// exists in this form.
		if (tecla == KeyEvent.VK_F6) {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;

		}

		// Previous and next pass both the responsible code and the current cpf, so the step starts
		// from the record shown; buscar then runs whatever the lookup returned.
		if (tecla == KeyEvent.VK_F7) {
			coren801.setrelacao(Formrelacao.getText());

			coren801.setcpf(Formcpf.getText());

			coren801.BuscarMenorCoren801(0, "geral");
			buscar();
			DesativaFormCoren801();

		}

		if (tecla == KeyEvent.VK_F8) {
			coren801.setrelacao(Formrelacao.getText());

			coren801.setcpf(Formcpf.getText());

			coren801.BuscarMaiorCoren801(0, "geral");

			buscar();
			DesativaFormCoren801();
		}

		if (tecla == KeyEvent.VK_F9) {
			coren801.setrelacao(Formrelacao.getText());

			// Last and first records pass only the responsible code, since they do not depend on
			// the current cpf.
			coren801.FimarquivoCoren801(0, "geral");

			buscar();
			DesativaFormCoren801();
		}

		if (tecla == KeyEvent.VK_F3) {
			coren801.setrelacao(Formrelacao.getText());

			coren801.InicioarquivoCoren801(0, "geral");

			buscar();
			DesativaFormCoren801();
		}

		// Enter repeats the lookup done when Formcpf loses focus, without the check for empty
		// content.
		if (tecla == KeyEvent.VK_ENTER) {

			coren801.setrelacao(Formrelacao.getText());

			coren801.setcpf(Formcpf.getText());

			coren801.BuscarCoren801(0, "geral");
			int i = coren801.getRetornoBancoCoren801();
			if (i == 1) {
				buscar();
				DesativaFormCoren801();
			}
		}

	}

	public void actionPerformed(ActionEvent e) {

		// Sources are compared by identity; the checks are separate ifs, but one event matches at
		// most one button.
		Object o = e.getSource();

		if (o == jButtonExclui) {

			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;

		}

		if (o == jButtonSalva) {

			AtualizarTelaBuffer();
			int Keysave = ValidarDD();

			if (Keysave == 0) {
				int i = coren801.getRetornoBancoCoren801();
				if (i == 0) {
					Object[] options = { "Sim", "Não" };
					int fecha = 0;

					fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options,
							options[0]);
					if (fecha == 0) {
						AtualizarTelaBuffer();
						coren801.IncluirCoren801(0);
					}

				} else {
					Object[] options = { "Sim", "Não" };
					int fecha = 0;

					fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options,
							options[0]);
					if (fecha == 0) {
						AtualizarTelaBuffer();
						coren801.AlterarCoren801(0);
					}

				}

			}

		}

		if (o == jButtonLimpa) {

			LimparImagem();
			HabilitaFormCoren801();

		}

		if (o == jButtonAnterior) {
			coren801.setrelacao(Formrelacao.getText());

			coren801.setcpf(Formcpf.getText());

			coren801.BuscarMenorCoren801(0, "geral");
			buscar();
			DesativaFormCoren801();
		}

		if (o == jButtonProximo) {
			coren801.setrelacao(Formrelacao.getText());

			coren801.setcpf(Formcpf.getText());

			coren801.BuscarMaiorCoren801(0, "geral");

			buscar();
			DesativaFormCoren801();
		}

		if (o == jButtonUltimo) {
			coren801.setrelacao(Formrelacao.getText());

			coren801.FimarquivoCoren801(0, "geral");

			buscar();
			DesativaFormCoren801();
		}

		if (o == jButtonPrimeiro) {
			coren801.setrelacao(Formrelacao.getText());

			coren801.InicioarquivoCoren801(0, "geral");

			buscar();
			DesativaFormCoren801();
		}

	}

	public void keyReleased(KeyEvent e) {
	}

	public void mouseClicked(MouseEvent e) {

		// Only right-clicks on text components open the Botao_Direito_Mouse menu at the click
		// point; a right-click on Formsexo, a JComboBox, does nothing.
		if (e.getButton() == MouseEvent.BUTTON3 && e.getComponent() instanceof JTextComponent) {

			JTextComponent vai = (JTextComponent) e.getComponent();

			new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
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
