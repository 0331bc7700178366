/*
 * Opens JFin10190 through its real menu item before each test and closes it after, using one
 * MenuCon6100 built on the event thread for the whole class. The screen object is reached through
 * a toolbar button's listener, and its private fields by name with Tela.campo; keys go straight to
 * the shared teclas adapter. The tests follow a collaborator from inclusion and change to sign-in,
 * refused saves, and the menu's single-open rule.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JFin10190Test {

	private static final String TITULO = "JFin10190 - Colaboradores Instituição";

	private static MenuCon6100 menu = new MenuCon6100();
	private Frame janela;
	private JFin10190 tela;
	private JTextField usuario;
	private JPasswordField senha;
	private KeyListener teclas;

	@BeforeAll
	static void criaMenu() throws Exception {
		SwingUtilities.invokeAndWait(menu::CriaMenu);
	}

	@AfterAll
	static void fechaMenu() throws Exception {
		Frame f = Tela.campo(menu, "f");
		SwingUtilities.invokeAndWait(f::dispose);
	}

	/** Administração → JFin10190, as the operator opens it. */
	private static void clicaNoMenu() throws Exception {
		JMenuItem item = Tela.campo(menu, "jMenuItem3_1");
		for (MouseListener l : item.getMouseListeners()) {
			// The menu item is fired by calling each of its mouse listeners' mousePressed
			// directly.
			Tela.acao(() -> l.mousePressed(new MouseEvent(item, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false)));
		}
	}

	private static void fecha(Frame f) throws Exception {
		SwingUtilities.invokeAndWait(() -> f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING)));
	}

	@BeforeEach
	void abre() throws Exception {
		Tela.limpaBanco();
		clicaNoMenu();
		janela = Tela.janela(TITULO);
		Tela.foco(janela);
		JButton salvar = Tela.busca(janela, JButton.class, null);
		// Either toolbar button would do, as both have the screen as their action listener.
		tela = (JFin10190) salvar.getActionListeners()[0];
		usuario = Tela.campo(tela, "Formusuario");
		senha = Tela.campo(tela, "Formsenha");
		teclas = Tela.campo(tela, "teclas");
	}

	@AfterEach
	void confere() throws Exception {
		Tela.semDialogo();
		fecha(janela);
	}

	@Test
	void colaboradorSalvoEntraNoLoginEASenhaTrocadaEAQueVale() throws Exception {
		Tela.digita(usuario, "bia");
		Tela.digita(senha, "abc");
		Tela.tecla(teclas, senha, KeyEvent.VK_F2);
		assertEquals("Confirma inclusão ?", Tela.responde("Sim"));
		// Typed in lower case and stored upper-case by the field's document.
		assertEquals("ABC", Tela.valor("select senha from jmsu0001 where usuario = 'BIA'"));

		Tela.tecla(teclas, senha, KeyEvent.VK_F5);
		assertEquals("", usuario.getText());
		Tela.digita(usuario, "bia");
		Tela.tecla(teclas, usuario, KeyEvent.VK_ENTER);
		// Enter in Usuário reloads the stored password into the field.
		assertEquals("ABC", new String(senha.getPassword()));
		Tela.digita(senha, "xyz");
		Tela.clica(tela, "jButton8");
		assertEquals("Confirma Alteração ?", Tela.responde("Sim"));
		// The window is closed before signing in; the new password works and the old one is
		// refused.
		fecha(janela);
		assertTrue(Tela.entra("bia", "xyz"));
		assertFalse(Tela.entra("bia", "abc"));
		assertEquals("Senha Inválida", Tela.responde("OK"));
	}

	@Test
	void senhaVaziaOuNaoConfirmadaNaoGrava() throws Exception {
		Tela.digita(usuario, "cid");
		// F2 with no password is refused before any question.
		Tela.tecla(teclas, usuario, KeyEvent.VK_F2);
		assertEquals(" Campo Senha Obrigatório", Tela.responde("OK"));
		Tela.digita(senha, "1");
		Tela.tecla(teclas, senha, KeyEvent.VK_F2);
		// Não stops before any write, so the table stays empty.
		assertEquals("Confirma inclusão ?", Tela.responde("Não"));
		assertNull(Tela.valor("select senha from jmsu0001"));
	}

	@Test
	void menuNaoAbreDuasVezesEReabreDepoisDeFechada() throws Exception {
		clicaNoMenu();
		// A second open while the screen is up is refused; after closing, it opens again.
		assertEquals("Janela já iniciada", Tela.responde("OK"));
		fecha(janela);
		assertNull(Tela.janela(TITULO));
		clicaNoMenu();
		janela = Tela.janela(TITULO);
		assertNotNull(janela);
	}

}
