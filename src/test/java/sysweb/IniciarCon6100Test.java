/*
 * Checks sign-in through Tela.entra against one jmsu0001 row stored upper-case with an empty
 * padrao: lower-case input gets in, and each refusal must show its own message, answered with OK.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class IniciarCon6100Test {

	@BeforeEach
	void prepara() throws Exception {
		Tela.limpaBanco();
		Tela.sql("insert into jmsu0001 (usuario, senha, padrao) values ('ANA', 'SEGREDO', '')");
	}

	@AfterEach
	void confere() throws Exception {
		Tela.semDialogo();
	}

	@Test
	void entraNoMenuComoQueFoiDigitadoEmMinusculas() throws Exception {
		assertTrue(Tela.entra("ana", "segredo"));
	}

	@Test
	void recusaCampoVazioUsuarioDesconhecidoESenhaErrada() throws Exception {
		// An empty senha gets the joint message rather than Senha Inválida; an unknown user and a
		// wrong password each get their own.
		assertFalse(Tela.entra("ana", ""));
		assertEquals("Usuário ou senha inválido", Tela.responde("OK"));
		assertFalse(Tela.entra("beto", "segredo"));
		assertEquals("Usuário Inválido", Tela.responde("OK"));
		assertFalse(Tela.entra("ana", "outra"));
		assertEquals("Senha Inválida", Tela.responde("OK"));
	}

}
