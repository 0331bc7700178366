/*
 * Swing form to add or change rows of jmsu0001 keyed by usuario. criarTela10190 builds the window
 * and, through campo, gives each of the three fields an upper-case document of 20 characters and
 * the shared key adapter. Enter in Usuário, or leaving it with text in it, calls buscar(true) to
 * fill Senha and Padrão. F2 or the Salvar button calls salvar, which validates, uses buscar(false)
 * to choose update or insert, asks for confirmation and writes. Each database call opens its own
 * connection in try-with-resources, and closing the window clears MenuCon6100.telaJFin10190.
 */
package sysweb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.WindowConstants;

import sysweb.Validacao.TipoTexto;

/**
 * Colaboradores Instituição: the people who sign in, rows of table jmsu0001. Text is kept
 * upper-case, as the login compares it upper-case.
 */
public class JFin10190 implements ActionListener {

	private JFrame f = new JFrame();
	private JTextField Formusuario = new JTextField("");
	private JPasswordField Formsenha = new JPasswordField("");
	private JTextField Formpadrao = new JTextField("");
	private JToolBar jToolBar1 = new JToolBar();
	/**
	 * jButton8 is Salvar and jButton12 is Limpar Tudo; both report to this object, and
	 * actionPerformed tells them apart by source.
	 */
	private JButton jButton8 = new JButton();
	private JButton jButton12 = new JButton();

	/**
	 * F2 saves and F5 clears from any field; Enter in Usuário loads that collaborator.
	 */
	private KeyAdapter teclas = new KeyAdapter() {
		// The same adapter sits on all three fields, so F2 and F5 act from any of them, while the
		// source test keeps Enter to Usuário.
		public void keyPressed(KeyEvent e) {
			if (e.getKeyCode() == KeyEvent.VK_F2) {
				salvar();
			}
			if (e.getKeyCode() == KeyEvent.VK_F5) {
				LimparImagem();
			}
			if (e.getKeyCode() == KeyEvent.VK_ENTER && e.getSource() == Formusuario) {
				buscar(true);
			}
		}
	};

	public void criarTela10190() {
		f.setSize(400, 220);
		f.setTitle("JFin10190 - Colaboradores Instituição");
		f.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
		f.setResizable(false);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// Centers the window: on a 1920x1080 screen, (1920 - 400) / 2 = 760 and (1080 - 220) / 2 =
		// 430.
		int x = (int) (screenSize.getWidth() - windowSize.getWidth()) / 2;
		int y = (int) (screenSize.getHeight() - windowSize.getHeight()) / 2;
		f.setLocation(x, y);
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Set back to 0 so the menu may open this screen again; with HIDE_ON_CLOSE the
				// frame is only hidden.
				MenuCon6100.telaJFin10190 = 0;
			}
		});
		JPanel pl = new JPanel();
		// There is no layout manager, so every component below needs explicit bounds.
		pl.setLayout(null);
		jButton8.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
		jButton12.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));
		jButton8.setToolTipText(" Salvar (F2) ");
		jButton12.setToolTipText(" Limpar Tudo (F5) ");
		jButton8.addActionListener(this);
		jButton12.addActionListener(this);
		jToolBar1.addSeparator();
		jToolBar1.add(jButton12);
		jToolBar1.addSeparator();
		jToolBar1.add(jButton8);
		jToolBar1.setFloatable(false);
		jToolBar1.setBounds(1, 1, 250, 40);
		pl.add(jToolBar1, null);
		campo(pl, "Usuário", Formusuario, 70);
		campo(pl, "Senha", Formsenha, 100);
		campo(pl, "Padrão", Formpadrao, 130);
		// An empty Usuário is not looked up.
		Formusuario.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				if (Formusuario.getText().length() != 0) {
					buscar(true);
				}
			}
		});
		f.add(pl);
		f.setVisible(true);
		Formusuario.requestFocus();
	}

	private void campo(JPanel pl, String texto, JTextField campo, int y) {
		JLabel lbl = new JLabel(texto);
		lbl.setBounds(20, y, 90, 20);
		lbl.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbl.setForeground(new Color(26, 32, 183));
		pl.add(lbl);
		campo.setBounds(110, y, 150, 20);
		// Replaces the field's document, the password field's too, so each field keeps at most 20
		// characters, upper-cased; numerico 0 leaves any character allowed.
		campo.setDocument(Validacao.getDocumento(TipoTexto.UPPER, 20, 0));
		campo.addKeyListener(teclas);
		pl.add(campo);
	}

	private void LimparImagem() {
		Formusuario.setText("");
		Formsenha.setText("");
		Formpadrao.setText("");
		Formusuario.requestFocus();
	}

	/**
	 * Returns 1 when the typed usuario has a row, and shows it when mostrar is true.
	 */
	private int buscar(boolean mostrar) {
		// Stays 0 when no row matches and also after a failed query, so salvar then takes the
		// insert branch.
		int achou = 0;
		try (Connection con = Conexao.obterConexao()) {
			PreparedStatement st = con.prepareStatement(" select senha, padrao from jmsu0001 where usuario = ? ");
			st.setString(1, Formusuario.getText().trim());
			ResultSet rs = st.executeQuery();
			if (rs.next()) {
				achou = 1;
				if (mostrar) {
					// A null senha or padrao makes trim throw, which the generic catch reports as
					// Erro 2 after achou is already 1.
					Formsenha.setText(rs.getString(1).trim());
					Formpadrao.setText(rs.getString(2).trim());
				}
			}
			st.close();
			rs.close();
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "JFin10190 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "JFin10190 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
		return achou;
	}

	/**
	 * Inserts a new collaborator or updates the one that exists, after the operator confirms. The
	 * values are taken before the question, as leaving Usuário reloads the form.
	 */
	private void salvar() {
		String usuario = Formusuario.getText().trim();
		String senha = new String(Formsenha.getPassword()).trim();
		String padrao = Formpadrao.getText().trim();
		// Short-circuits: with Usuário empty, only its message shows. Padrão may be empty.
		if (verifica(usuario, "Usuário") == 1 || verifica(senha, "Senha") == 1) {
			return;
		}
		String pergunta = "Confirma Alteração ?";
		String q = " update jmsu0001 set senha = ?, padrao = ? where usuario = ? ";
		if (buscar(false) == 0) {
			pergunta = "Confirma inclusão ?";
			// Both statements list senha, padrao, usuario in the same placeholder order, so one
			// binding serves either.
			q = " insert into jmsu0001 (senha, padrao, usuario) values (?, ?, ?) ";
		}
		Object[] options = { "Sim", "Não" };
		int fecha = JOptionPane.showOptionDialog(null, pergunta, "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
		// Index 0 is Sim; Não gives 1 and closing the dialog gives -1, and both leave without
		// writing.
		if (fecha != 0) {
			return;
		}
		try (Connection con = Conexao.obterConexao()) {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, senha);
			st.setString(2, padrao);
			st.setString(3, usuario);
			st.executeUpdate();
			st.close();
		} catch (SQLException e3) {
			JOptionPane.showMessageDialog(null, "JFin10190 - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null, "JFin10190 - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	private int verifica(String valor, String nome) {
		if (valor.equals("")) {
			JOptionPane.showMessageDialog(null, " Campo " + nome + " Obrigatório", "Operador", JOptionPane.ERROR_MESSAGE);
			return 1;
		}
		return 0;
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == jButton8) {
			salvar();
		}
		if (e.getSource() == jButton12) {
			LimparImagem();
		}
	}

}
