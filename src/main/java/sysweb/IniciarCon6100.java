/*
 * Runs a login window: a fixed-size frame centred on the screen, with user and password fields and
 * a large image button that starts the check. Clicking the button uppercases both entries and
 * rejects empty ones. It then reads the row for that user from table jmsu0001 through
 * Conexao.obterConexao and compares the stored user and password, trimmed, with what was typed. On
 * a match it builds the menu with MenuCon6100.CriaMenu and disposes the login frame; any mismatch
 * or lookup failure shows an error dialog and leaves the window open.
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

public class IniciarCon6100 extends JFrame {

	/**
	 * The window actually shown is this field, not the instance itself: every size, layout and
	 * dispose call below targets f.
	 */
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();
	private JTextField Formusuario = new JTextField("");
	private JPasswordField Formsenha = new JPasswordField("");
	private JButton jButtonAcessar = new JButton();

	public static void main(String args[]) {
		new IniciarCon6100();
	}

	public IniciarCon6100() {
		initialize();
	}

	private void initialize() {

		f.setSize(450, 360);
		f.setTitle("JFin12500 -  Administração ");
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		f.setResizable(false);
		f.setVisible(true);
		f.setLayout(null);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// Centring example: on a 1920x1080 screen, x = (1920 - 450) / 2 = 735 and y = (1080 - 360)
		// / 2 = 360.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);
		f.setContentPane(pl);

		pl.setVisible(true);
		pl.setLayout(null);

		/**
		 *  Montando o formulário
		 **/

		pl.add(jButtonAcessar);
		pl.add(Formusuario);
		pl.add(Formsenha);

		JLabel lblcod_func = new JLabel("Usuário :");
		lblcod_func.setBounds(320, 50, 110, 20);
		lblcod_func.setVisible(true);
		lblcod_func.setForeground(new Color(26, 32, 183));
		lblcod_func.setFont(new Font("Dialog", Font.PLAIN, 12));
		pl.add(lblcod_func);

		Formusuario.setBounds(320, 70, 110, 20);
		Formusuario.setVisible(true);

		JLabel lblnome = new JLabel("Senha :");
		lblnome.setBounds(320, 110, 90, 20);
		lblnome.setVisible(true);
		lblnome.setForeground(new Color(26, 32, 183));
		lblnome.setFont(new Font("Dialog", Font.PLAIN, 12));
		pl.add(lblnome);

		Formsenha.setBounds(320, 130, 90, 20);
		Formsenha.setVisible(true);

		Formsenha.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				// Any time the password field regains focus its content is discarded, so the
				// password must be retyped in full.
				Formsenha.setText("");
			}
		});

		/**
		 *  Montando o botao iniciar
		 **/
		jButtonAcessar.setVisible(true);
		jButtonAcessar.setBounds(20, 20, 280, 290);
		jButtonAcessar.setIcon(new ImageIcon(getClass().getResource("/imagem/logo_jm.png"))); // Imagem do Botão
		jButtonAcessar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				String usuario = "";
				String senha = "";
				String padrao = "";

				// Both entries are uppercased before comparing, so a match needs the stored user
				// and password to be uppercase too.
				senha = new String(Formsenha.getPassword()).toUpperCase();
				usuario = Formusuario.getText().toUpperCase();

				if (usuario.equals("") || senha.equals("")) {
					JOptionPane.showMessageDialog(null, "Usuário ou senha inválido", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}

				Validacao validacao = new Validacao();
				validacao.setUsuario(usuario);

				// These stay empty when no row matches or the query throws; because usuario is
				// known to be non-empty here, the user check below then fails.
				String volta_usu = "";
				String volta_sen = "";

				Connection con;
				PreparedStatement st;
				ResultSet rs;

				con = Conexao.obterConexao();

				String q = " select usuario, senha , padrao from jmsu0001 where usuario = ? ";

				// The try-with-resources closes con even when an exception is thrown; st and rs
				// are only closed on the success path.
				try (con) {
					st = con.prepareStatement(q);
					st.setString(1, usuario);
					rs = st.executeQuery(); // Consulta
					// If several rows share the same user, the values of the last row read are the
					// ones compared.
					while (rs.next()) {
						volta_usu = rs.getString(1).trim();
						volta_sen = rs.getString(2).trim();
						padrao = rs.getString(3).trim();
					}
					st.close();
					con.close();
					rs.close();
				} catch (SQLException e1) {
					JOptionPane.showMessageDialog(null, "Iniciar - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
				} catch (Exception e2) {
					JOptionPane.showMessageDialog(null, "Iniciar - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

				}

				// Reached after a query error as well, since the catch blocks only show a message
				// and fall through.
				if (!usuario.equals(volta_usu)) {
					JOptionPane.showMessageDialog(null, "Usuário Inválido", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}

				if (!senha.equals(volta_sen)) {
					JOptionPane.showMessageDialog(null, "Senha Inválida", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}

				MenuCon6100 Menu6100 = new MenuCon6100();
				Menu6100.CriaMenu();
				f.dispose();
			}
		});

		Formusuario.requestFocus();

	}

}
