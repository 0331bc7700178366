package sysweb;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * Field rules shared by the screens: the Document each text field is given, the UF list, the
 * user's date format and the user who signed in.
 */
public class Validacao {

	public enum TipoTexto {
		NONE, UPPER, LOWER
	}

	public static String[] estados = { "AC", "AL", "AP", "AM", "BA", "CE", "DF", "ES", "GO", "MA", "MT", "MS", "MG", "PA", "PB",
			"PR", "PE", "PI", "RJ", "RN", "RS", "RO", "RR", "SC", "SP", "SE", "TO" };

	public static SimpleDateFormat formato_usuario_data = new SimpleDateFormat("dd/MM/yyyy");

	public static Date data_hoje_usuario = new Date();

	private static String usuario = "";

	public void setUsuario(String usuario) {
		Validacao.usuario = usuario;
	}

	/**
	 * Takes at most tamanho characters, turned upper- or lower-case as tipo says; with numerico 1
	 * text holding anything but digits is refused.
	 */
	public static Document getDocumento(final TipoTexto tipo, final int tamanho, final int numerico) {
		return new PlainDocument() {
			public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
				if (str == null || (numerico == 1 && !str.matches("[0-9]*"))) {
					return;
				}
				if (tipo == TipoTexto.UPPER) {
					str = str.toUpperCase();
				}
				if (tipo == TipoTexto.LOWER) {
					str = str.toLowerCase();
				}
				int livre = tamanho - getLength();
				if (livre > 0) {
					super.insertString(offset, str.substring(0, Math.min(livre, str.length())), attr);
				}
			}
		};
	}

	public static String preencheZerosEsquerda(int valor, int tamanho) {
		return String.format("%0" + tamanho + "d", valor);
	}

}
