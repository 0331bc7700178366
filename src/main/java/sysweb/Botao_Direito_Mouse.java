/*
 * Builds a popup menu whose three items call cut, copy and paste on the given text component, and
 * shows it at once at x, y; the whole menu lives inside the constructor, so creating the object is
 * what opens it.
 */
package sysweb;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.text.JTextComponent;

/**
 * Right-click menu of a text field: cut, copy and paste through the clipboard.
 */
public class Botao_Direito_Mouse {

	public Botao_Direito_Mouse(final JTextComponent campo, Component origem, int x, int y) {
		JPopupMenu menu = new JPopupMenu();
		JMenuItem recortar = new JMenuItem("Recortar");
		recortar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				campo.cut();
			}
		});
		menu.add(recortar);
		JMenuItem copiar = new JMenuItem("Copiar");
		copiar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				campo.copy();
			}
		});
		menu.add(copiar);
		JMenuItem colar = new JMenuItem("Colar");
		colar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				campo.paste();
			}
		});
		menu.add(colar);
		// The point is in origem's coordinates, and origem need not be campo.
		menu.show(origem, x, y);
	}

}
