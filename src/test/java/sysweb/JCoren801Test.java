/*
 * Drives the Dependentes screen (JCoren801) opened from the Responsáveis screen (JFin11190), which
 * is opened once and shared by all tests. Before each test the database is emptied and
 * Responsáveis 7 and 8 are stored, with three dependents of 8. abreDependentes loads Responsável 7
 * and opens the screen. After each test no dialog may be pending, and an open Dependentes window
 * is closed as a user would close it.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.time.LocalDate;
import java.time.Period;
import java.util.Arrays;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.sf.nachocalendar.components.DateField;

class JCoren801Test {

	private static JFin11190 responsaveis;
	private JCoren801 tela;
	private JTextField cpf;

	@BeforeAll
	static void abreResponsaveis() throws Exception {
		responsaveis = Tela.abreResponsaveis();
	}

	@BeforeEach
	void prepara() throws Exception {
		Tela.limpaBanco();
		Tela.sql("insert into sceresp (codigo, razao) values (7, 'PAI'), (8, 'OUTRO')");
		// cpf values are text, so they sort 0, 1, 15, 2, 9 alongside the dependents of 7 that
		// tests add; a search that ignored relacao would land on these rows.
		Tela.sql("insert into coren801 values ('8', '0', 'X', 'M', '2010-01-01', '20'), ('8', '15', 'Y', 'M', '2010-01-01', '20'), ('8', '9', 'Z', 'M', '2010-01-01', '20')");
		// Resets the shared Responsáveis form with jButton12, so no Responsável stays loaded from
		// an earlier test.
		Tela.clica(responsaveis, "jButton12");
	}

	@AfterEach
	void fecha() throws Exception {
		Tela.semDialogo();
		// The window may already be closed, since the first test calls fecha itself.
		Frame f = Tela.janela("Dependentes");
		if (f != null) {
			SwingUtilities.invokeAndWait(() -> f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING)));
		}
	}

	/** Loads Responsável 7 and presses "Cadastro de Dependentes". */
	private void abreDependentes() throws Exception {
		Tela.digita(JFin11190.Formcodigo, "7");
		Tela.tecla(responsaveis, JFin11190.Formcodigo, KeyEvent.VK_ENTER);
		Tela.clica(responsaveis, "jButtonMenuTramitacao");
		Frame f = Tela.janela("Dependentes");
		Tela.foco(f);
		// The first action listener of a button on the window is the JCoren801 instance, which
		// gives access to its private fields by name.
		tela = (JCoren801) Tela.busca(f, JButton.class, null).getActionListeners()[0];
		cpf = Tela.campo(tela, "Formcpf");
	}

	private void salva(String registro, String nome, String sexo, String calcado, String nascimento) throws Exception {
		Tela.digita(cpf, registro);
		Tela.digita(Tela.campo(tela, "Formdata_nascimento"), nascimento);
		Tela.digita(JCoren801.Formnome, nome);
		Tela.digita(JCoren801.Formcalcado, calcado);
		SwingUtilities.invokeAndWait(() -> JCoren801.Formsexo.setSelectedItem(sexo));
		Tela.clica(tela, "jButtonSalva");
	}

	private static Object[] linha(int i) {
		return JFin11190.TableModelDependentes.getDataVector().get(i).toArray();
	}

	@Test
	void doisDependentesSalvosVoltamNaGradeDoResponsavelAoFechar() throws Exception {
		abreDependentes();
		assertEquals("7", ((JTextField) Tela.campo(tela, "Formrelacao")).getText());
		salva("1", "ana", "Feminino", "30", "10/05/2015");
		assertEquals("Confirma Inclusão ?", Tela.responde("Sim"));
		Tela.clica(tela, "jButtonLimpa");
		salva("2", "bruno", "Masculino", "35", "01/02/2000");
		assertEquals("Confirma Inclusão ?", Tela.responde("Sim"));
		fecha();
		// Ages are worked out from today with Period, in whole years only, so the expected rows
		// hold on any run date.
		int idadeAna = Period.between(LocalDate.of(2015, 5, 10), LocalDate.now()).getYears();
		int idadeBruno = Period.between(LocalDate.of(2000, 2, 1), LocalDate.now()).getYears();
		assertEquals(2, JFin11190.TableModelDependentes.getRowCount());
		// Only the two dependents of 7 show, Ana first, with the name upper-cased, the sex as
		// display text and the date as dd/MM/yyyy.
		assertEquals(Arrays.asList("ANA", "Feminino", "10/05/2015", idadeAna), Arrays.asList(linha(0)));
		assertEquals(Arrays.asList("BRUNO", "Masculino", "01/02/2000", idadeBruno), Arrays.asList(linha(1)));
	}

	@Test
	void registroCarregaComSeuSexoENomeVazioERecusado() throws Exception {
		Tela.sql("insert into coren801 values ('7', '1', 'ANA', 'F', '2015-05-10', '30')");
		abreDependentes();
		Tela.digita(cpf, "1");
		Tela.tecla(tela, cpf, KeyEvent.VK_ENTER);
		assertEquals("ANA", JCoren801.Formnome.getText());
		assertEquals("Feminino", JCoren801.Formsexo.getSelectedItem());
		assertEquals("30", JCoren801.Formcalcado.getText());
		DateField data = Tela.campo(tela, "Formdata_nascimento");
		assertEquals("10/05/2015", Validacao.formato_usuario_data.format((Date) data.getValue()));
		// A loaded record locks cpf; jButtonLimpa unlocks it and puts the combo back to Masculino.
		assertFalse(cpf.isEditable());

		Tela.clica(tela, "jButtonLimpa");
		assertTrue(cpf.isEditable());
		assertEquals("Masculino", JCoren801.Formsexo.getSelectedItem());
		salva("2", "", "Masculino", "", "01/01/2020");
		assertEquals(" Campo nome Obrigatório", Tela.responde("OK"));
		// The refused save writes no row for cpf 2.
		assertNull(Tela.valor("select nome from coren801 where cpf = '2'"));
	}

	@Test
	void navegacaoAndaSoPelosDependentesDoResponsavel() throws Exception {
		Tela.sql("insert into coren801 values ('7', '1', 'A', 'M', '2010-01-01', '20'), ('7', '2', 'B', 'M', '2010-01-01', '20')");
		abreDependentes();
		Tela.clica(tela, "jButtonPrimeiro");
		assertEquals("1", cpf.getText());
		Tela.clica(tela, "jButtonProximo");
		assertEquals("2", cpf.getText());
		// At the last dependent Próximo finds no row, so the fields keep cpf 2 instead of moving
		// to 9 of relacao 8; Anterior at 1 likewise stays.
		Tela.clica(tela, "jButtonProximo");
		assertEquals("2", cpf.getText());
		Tela.clica(tela, "jButtonAnterior");
		assertEquals("1", cpf.getText());
		Tela.clica(tela, "jButtonAnterior");
		assertEquals("1", cpf.getText());
		Tela.clica(tela, "jButtonUltimo");
		assertEquals("2", cpf.getText());
		assertEquals("B", JCoren801.Formnome.getText());
	}

	@Test
	void botaoDireitoNoSexoNaoQuebra() throws Exception {
		abreDependentes();
		SwingUtilities.invokeAndWait(() -> JCoren801.Formsexo.dispatchEvent(new MouseEvent(JCoren801.Formsexo, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON3)));
	}

	private static int conexoes() throws Exception {
		// Counts the PostgreSQL backends on this database other than the connection running this
		// query.
		return Integer.parseInt(Tela.valor("select count(*) from pg_stat_activity where datname = current_database() and pid <> pg_backend_pid()"));
	}

	@Test
	void inclusaoDeRegistroExistenteFalhaSemDeixarConexaoAberta() throws Exception {
		Tela.sql("insert into coren801 values ('7', '1', 'ANA', 'F', '2015-05-10', '30')");
		abreDependentes();
		Tela.digita(JCoren801.Formnome, "bia");
		Tela.digita(cpf, "1");
		int antes = conexoes();
		Tela.tecla(tela, cpf, KeyEvent.VK_F2);
		// cpf 1 already exists for relacao 7, so the insert fails and the SQLException branch of
		// GravarCoren801 shows code 1, passed in by IncluirCoren801.
		assertEquals("Confirma Inclusão ?", Tela.responde("Sim"));
		assertTrue(Tela.responde("OK").startsWith("Coren801 - erro 1"));
		int depois;
		// Polls up to 40 times, 50 ms apart, because a closed session may take a moment to leave
		// pg_stat_activity.
		for (int i = 0; (depois = conexoes()) > antes && i < 40; i++) {
			Thread.sleep(50);
		}
		assertEquals(antes, depois);
	}

	@Test
	void semResponsavelCarregadoNaoAbre() throws Exception {
		Tela.clica(responsaveis, "jButtonMenuTramitacao");
		assertEquals("Não Existe Registro Ativo", Tela.responde("OK"));
		assertNull(Tela.janela("Dependentes"));
	}

}
