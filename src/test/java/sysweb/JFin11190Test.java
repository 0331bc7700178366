/*
 * Exercises the Responsáveis screen (JFin11190), opened once for the class through
 * Tela.abreResponsaveis. Before each test the database is emptied and the form reset with
 * jButton12, and after each test no dialog may be left. The tests cover saving and reloading
 * through the phone and CEP masks, key and toolbar navigation by codigo, field rules, the two
 * lookup windows, and the right-click menu.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JFin11190Test {

	private static JFin11190 tela;

	@BeforeAll
	static void abre() throws Exception {
		tela = Tela.abreResponsaveis();
	}

	@BeforeEach
	void limpa() throws Exception {
		Tela.limpaBanco();
		clica("jButton12");
	}

	@AfterEach
	void confere() throws Exception {
		Tela.semDialogo();
	}

	private static void clica(String botao) throws Exception {
		Tela.clica(tela, botao);
	}

	private static void clicaNaJanela(Frame janela, String botao) throws Exception {
		JButton b = Tela.busca(janela, JButton.class, botao);
		Tela.acao(b::doClick);
		Tela.espera();
	}

	private static void botaoDireito(JTextComponent campo, String item) throws Exception {
		// Calls the screen's mouseClicked directly with BUTTON3, then clicks the named popup item,
		// one of Recortar, Copiar or Colar.
		Tela.acao(() -> tela.mouseClicked(new MouseEvent(campo, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON3)));
		JMenuItem m = Tela.naTela(JMenuItem.class, item);
		SwingUtilities.invokeAndWait(m::doClick);
	}

	@Test
	void responsavelSalvoVoltaComTelefoneECepNasMascaras() throws Exception {
		Tela.digita(JFin11190.Formcodigo, "12");
		Tela.digita(JFin11190.Formrazao, "joao silva");
		// Only digits are typed; the mask adds the literals.
		Tela.digita(JFin11190.Formfone1, "4133334444");
		Tela.digita(JFin11190.Formcep, "80000000");
		Tela.digita(JFin11190.Formemail, "JOAO@X.COM");
		SwingUtilities.invokeAndWait(() -> JFin11190.Formuf.setSelectedItem("SP"));
		clica("jButton8");
		assertEquals("Confirma inclusão ?", Tela.responde("Sim"));
		// Stored without mask literals and upper-cased: (41)3333-4444 is kept as 4133334444 and
		// 80000-000 as 80000000.
		assertEquals("4133334444 80000000 SP JOAO SILVA", Tela.valor("select fone1 || ' ' || cep || ' ' || uf || ' ' || razao from sceresp where codigo = 12"));

		clica("jButton12");
		Tela.digita(JFin11190.Formcodigo, "12");
		Tela.tecla(tela, JFin11190.Formcodigo, KeyEvent.VK_ENTER);
		assertEquals("(41)3333-4444", JFin11190.Formfone1.getText());
		assertEquals("80000-000", JFin11190.Formcep.getText());
		assertEquals("joao@x.com", JFin11190.Formemail.getText());
		assertEquals("SP", JFin11190.Formuf.getSelectedItem());
		// A loaded code is locked against editing.
		assertFalse(JFin11190.Formcodigo.isEditable());

		Tela.digita(JFin11190.Formendereco, "rua b");
		// F2 from another field saves too, and since code 12 exists the screen asks to change it.
		Tela.tecla(tela, JFin11190.Formrazao, KeyEvent.VK_F2);
		assertEquals("Confirma Alteração ?", Tela.responde("Sim"));
		assertEquals("RUA B", Tela.valor("select endereco from sceresp where codigo = 12"));
	}

	@Test
	void janelaReabertaAndaUmRegistroPorTecla() throws Exception {
		Tela.sql("insert into sceresp (codigo, razao) values (5, 'A'), (10, 'B'), (20, 'C')");
		Frame janela = Tela.campo(tela, "f");
		// Closing and reopening must not add a second key listener: with two, one F8 from 5 would
		// go past 10 to 20.
		SwingUtilities.invokeAndWait(() -> janela.dispatchEvent(new WindowEvent(janela, WindowEvent.WINDOW_CLOSING)));
		tela = Tela.abreResponsaveis();
		Tela.digita(JFin11190.Formcodigo, "5");
		// Through the field, so that every key listener it holds gets the key, as from the keyboard.
		KeyEvent f8 = new KeyEvent(JFin11190.Formcodigo, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_F8, KeyEvent.CHAR_UNDEFINED);
		SwingUtilities.invokeAndWait(() -> JFin11190.Formcodigo.dispatchEvent(f8));
		assertEquals("10", JFin11190.Formcodigo.getText());
	}

	@Test
	void camposSoAceitamOQueSuaRegraDeixa() throws Exception {
		// Characters arrive one by one: the a is dropped as not a digit, and the 7 because the
		// code holds at most six, giving 123456; Formtipo likewise keeps four digits.
		Tela.digita(JFin11190.Formcodigo, "12a34567");
		assertEquals("123456", JFin11190.Formcodigo.getText());
		Tela.digita(JFin11190.Formtipo, "x12345");
		assertEquals("1234", JFin11190.Formtipo.getText());
		Tela.digita(JFin11190.Formemail, "A@B.COM");
		assertEquals("a@b.com", JFin11190.Formemail.getText());
		// The UF combo holds the 27 entries of Validacao.estados and starts on PR.
		assertEquals(27, JFin11190.Formuf.getItemCount());
		assertEquals("PR", JFin11190.Formuf.getSelectedItem());
	}

	@Test
	void barraDeFerramentasAndaPeloCodigo() throws Exception {
		Tela.sql("insert into sceresp (codigo, razao) values (1, 'A'), (2, 'B'), (3, 'C')");
		// From the values: jButton1 goes to the first code, jButton3 to the next, jButton4 to the
		// last, and jButton2 back one.
		clica("jButton1");
		assertEquals("1", JFin11190.Formcodigo.getText());
		clica("jButton3");
		assertEquals("2", JFin11190.Formcodigo.getText());
		clica("jButton4");
		assertEquals("3", JFin11190.Formcodigo.getText());
		clica("jButton2");
		assertEquals("2", JFin11190.Formcodigo.getText());
	}

	@Test
	void consultaDeResponsaveisFiltraEExportaOEscolhido() throws Exception {
		Tela.sql("insert into sceresp (codigo, razao) values (1, 'ANA'), (2, 'MARIA')");
		clica("jButtonLookupCodigo");
		Frame consulta = Tela.janela("Consulta Responsável");
		JTable grade = Tela.busca(consulta, JTable.class, null);
		assertEquals(2, grade.getRowCount());
		// Though typed in lower case, the filter still finds MARIA, whose code shows zero-padded
		// to five digits.
		Tela.digita(Tela.busca(consulta, JTextField.class, null), "mar");
		clicaNaJanela(consulta, "Atualizar");
		assertEquals(1, grade.getRowCount());
		assertEquals("00002", grade.getValueAt(0, 0));
		SwingUtilities.invokeAndWait(() -> grade.setRowSelectionInterval(0, 0));
		// Exporting fills razao and the unpadded code, and closes the lookup.
		clicaNaJanela(consulta, "Exportar Item");
		assertEquals("MARIA", JFin11190.Formrazao.getText());
		assertEquals("2", JFin11190.Formcodigo.getText());
		assertNull(Tela.janela("Consulta Responsável"));
	}

	@Test
	void grauParentescoVemDaConsultaEDasTeclas() throws Exception {
		Tela.sql("insert into conta294 (mercado, descricao) values ('1', 'FILHO'), ('2', 'CONJUGE')");
		clica("jButtonLookupMercado");
		Frame consulta = Tela.janela("Grau Parentesco");
		JTable grade = Tela.busca(consulta, JTable.class, null);
		SwingUtilities.invokeAndWait(() -> grade.setRowSelectionInterval(1, 1));
		clicaNaJanela(consulta, "Exportar Gruau Paretesco");
		assertEquals("2", JFin11190.Formtipo.getText());
		assertEquals("CONJUGE", JFin11190.Formdescricao.getText());
		// F7 in Formtipo moves from mercado 2 back to 1 and refreshes its description.
		Tela.tecla(tela, JFin11190.Formtipo, KeyEvent.VK_F7);
		assertEquals("1", JFin11190.Formtipo.getText());
		assertEquals("FILHO", JFin11190.Formdescricao.getText());
	}

	@Test
	void botaoDireitoCopiaRecortaECola() throws Exception {
		Tela.digita(JFin11190.Formrazao, "joao");
		// Copy acts on the selection, so the text is selected first.
		SwingUtilities.invokeAndWait(JFin11190.Formrazao::selectAll);
		botaoDireito(JFin11190.Formrazao, "Copiar");
		// Empties Endereço so the pasted text is all that is left.
		Tela.digita(JFin11190.Formendereco, "");
		botaoDireito(JFin11190.Formendereco, "Colar");
		assertEquals("joao", JFin11190.Formendereco.getText());
		SwingUtilities.invokeAndWait(JFin11190.Formendereco::selectAll);
		botaoDireito(JFin11190.Formendereco, "Recortar");
		assertEquals("", JFin11190.Formendereco.getText());
		botaoDireito(JFin11190.Formendereco, "Colar");
		assertEquals("joao", JFin11190.Formendereco.getText());
		// A right-click on the UF combo must simply not throw.
		SwingUtilities.invokeAndWait(() -> JFin11190.Formuf.dispatchEvent(new MouseEvent(JFin11190.Formuf, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON3)));
	}

}
