package sysweb;

import java.text.ParseException;

import javax.swing.JOptionPane;
import javax.swing.text.MaskFormatter;

/**
 * Input masks of the formatted fields. Their literals are the characters that Sceresp strips
 * before saving, so only the digits reach the database.
 */
public enum Mascara {

	FONE("(##)####-####"), CEP("#####-###");

	private String mascara;

	Mascara(String mascara) {
		this.mascara = mascara;
	}

	/**
	 * A new formatter on each call, since a formatter serves one field only.
	 */
	public MaskFormatter getMascara() {
		try {
			MaskFormatter formato = new MaskFormatter(mascara);
			formato.setPlaceholderCharacter('_');
			return formato;
		} catch (ParseException e1) {
			JOptionPane.showMessageDialog(null, "Mascara - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			return null;
		}
	}

}
