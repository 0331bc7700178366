package sysweb;

import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Test helper: runs screen actions on the event thread, answers the Operador dialogs from the
 * test thread, and reads and resets the test database.
 */
final class Tela {

	/**
	 * Queues the action on the event thread and returns at once, so that a modal dialog it opens
	 * can be answered with responde.
	 */
	static void acao(Runnable acao) {
		SwingUtilities.invokeLater(acao);
	}

	/** Waits until the event thread has handled what was queued before. */
	static void espera() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
		});
	}

	/** Presses a key on a screen's key listener, with origem as the source field. */
	static void tecla(KeyListener tela, Component origem, int codigo) throws Exception {
		acao(() -> tela.keyPressed(new KeyEvent(origem, KeyEvent.KEY_PRESSED, 0, 0, codigo, KeyEvent.CHAR_UNDEFINED)));
		espera();
	}

	/**
	 * Puts the focus on the field, as a click does, and types texto over what it holds, one
	 * character at a time; like the keyboard, it types nothing into a read-only field.
	 */
	static void digita(JTextComponent campo, String texto) throws Exception {
		SwingUtilities.invokeAndWait(campo::requestFocusInWindow);
		Window janela = SwingUtilities.getWindowAncestor(campo);
		for (int i = 0; i < 20 && janela.isFocused() && !campo.isFocusOwner(); i++) {
			Thread.sleep(50);
		}
		SwingUtilities.invokeAndWait(() -> {
			campo.selectAll();
			for (char c : campo.isEditable() ? texto.toCharArray() : new char[0]) {
				campo.replaceSelection(String.valueOf(c));
			}
		});
	}

	/** Presses a button held in a field of the screen dono. */
	static void clica(Object dono, String botao) throws Exception {
		JButton b = campo(dono, botao);
		acao(b::doClick);
		espera();
	}

	/** Opens the Responsáveis window, as the menu does, and waits for its focus. */
	static JFin11190 abreResponsaveis() throws Exception {
		JFin11190 tela = new JFin11190();
		acao(tela::criarTela11190);
		foco(janela("JFin11190 -  Responsáveis"));
		return tela;
	}

	/** Waits for an open option pane, presses its button botao and returns the pane's message. */
	static String responde(String botao) throws Exception {
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows()) {
				JOptionPane painel = painel(w);
				if (painel != null) {
					JButton b = busca(w, JButton.class, botao);
					SwingUtilities.invokeAndWait(b::doClick);
					espera();
					return painel.getMessage().toString();
				}
			}
			Thread.sleep(50);
		}
		return fail("nenhum diálogo aberto");
	}

	/** The option pane of w when w is an open dialog, or null. */
	private static JOptionPane painel(Window w) {
		return w instanceof JDialog && w.isShowing() ? busca(w, JOptionPane.class, null) : null;
	}

	/** Fails, after closing it, when a dialog is open. */
	static void semDialogo() throws Exception {
		espera();
		for (Window w : Window.getWindows()) {
			JOptionPane painel = painel(w);
			if (painel != null) {
				SwingUtilities.invokeAndWait(w::dispose);
				fail("diálogo aberto: " + painel.getMessage());
			}
		}
	}

	/**
	 * Waits until a new window has taken the focus, so that no late focus event reaches a field
	 * after the test has filled it.
	 */
	static void foco(Window janela) throws Exception {
		for (int i = 0; i < 60 && !janela.isFocused(); i++) {
			Thread.sleep(50);
		}
		espera();
	}

	/** The showing frame with this title, or null. */
	static Frame janela(String titulo) throws Exception {
		espera();
		for (Frame f : Frame.getFrames()) {
			if (f.isShowing() && f.getTitle().equals(titulo)) {
				return f;
			}
		}
		return null;
	}

	/** The showing component of this type (and button text) anywhere on the screen. */
	static <T extends Component> T naTela(Class<T> tipo, String texto) throws Exception {
		espera();
		for (Window w : Window.getWindows()) {
			T achado = w.isShowing() ? busca(w, tipo, texto) : null;
			if (achado != null) {
				return achado;
			}
		}
		return null;
	}

	static <T extends Component> T busca(Container raiz, Class<T> tipo, String texto) {
		for (Component c : raiz.getComponents()) {
			if (tipo.isInstance(c) && c.isShowing() && (texto == null || texto.equals(((AbstractButton) c).getText()))) {
				return tipo.cast(c);
			}
			T achado = c instanceof Container ? busca((Container) c, tipo, texto) : null;
			if (achado != null) {
				return achado;
			}
		}
		return null;
	}

	/** A field of a screen, private ones included; dono is the object, or the class for a static. */
	@SuppressWarnings("unchecked")
	static <T> T campo(Object dono, String nome) throws Exception {
		Class<?> classe = dono instanceof Class ? (Class<?>) dono : dono.getClass();
		Field f = classe.getDeclaredField(nome);
		f.setAccessible(true);
		return (T) f.get(dono instanceof Class ? null : dono);
	}

	static Connection banco() throws Exception {
		return DriverManager.getConnection(System.getProperty("db.url"), System.getProperty("db.user"), System.getProperty("db.password"));
	}

	private static void liga(PreparedStatement st, Object[] valores) throws Exception {
		for (int i = 0; i < valores.length; i++) {
			st.setObject(i + 1, valores[i]);
		}
	}

	static void sql(String q, Object... valores) throws Exception {
		try (Connection con = banco(); PreparedStatement st = con.prepareStatement(q)) {
			liga(st, valores);
			st.executeUpdate();
		}
	}

	/** The first column of the first row, or null when there is none. */
	static String valor(String q, Object... valores) throws Exception {
		try (Connection con = banco(); PreparedStatement st = con.prepareStatement(q)) {
			liga(st, valores);
			ResultSet rs = st.executeQuery();
			return rs.next() ? rs.getString(1) : null;
		}
	}

	static void limpaBanco() throws Exception {
		sql("delete from jmsu0001; delete from sceresp; delete from conta294; delete from coren801");
	}

	/** Signs in at the login window; true when the menu opened. */
	static boolean entra(String usuario, String senha) throws Exception {
		IniciarCon6100[] login = new IniciarCon6100[1];
		SwingUtilities.invokeAndWait(() -> login[0] = new IniciarCon6100());
		Frame f = campo(login[0], "f");
		foco(f);
		SwingUtilities.invokeAndWait(() -> {
			try {
				((JTextComponent) campo(login[0], "Formusuario")).setText(usuario);
				((JTextComponent) campo(login[0], "Formsenha")).setText(senha);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		JButton acessar = campo(login[0], "jButtonAcessar");
		acao(acessar::doClick);
		espera();
		boolean entrou = !f.isDisplayable();
		SwingUtilities.invokeAndWait(f::dispose);
		Frame menu = janela("Administração ");
		if (menu != null) {
			SwingUtilities.invokeAndWait(menu::dispose);
		}
		return entrou && menu != null;
	}

}
