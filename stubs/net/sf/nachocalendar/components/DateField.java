/*
 * Stand-in for NachoCalendar's DateField, which no registry serves: a plain field for a
 * dd/MM/yyyy date, written from JCoren801's calls alone. setValue takes and getValue gives a
 * java.util.Date.
 */
package net.sf.nachocalendar.components;

import java.text.SimpleDateFormat;

import javax.swing.JFormattedTextField;

public class DateField extends JFormattedTextField {

	public DateField() {
		super(new SimpleDateFormat("dd/MM/yyyy"));
	}

}
