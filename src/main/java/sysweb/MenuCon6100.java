/*
 * Builds the administration main window and its menu bar, opening Swing screens on demand. The
 * constructor only creates a frame and a panel, and nothing is visible until CriaMenu configures
 * that frame, attaches the menu bar and centres it. Each menu and item is built once by its own
 * getter and cached in a field, so later calls return the same component. Screen items check
 * static counters shared by every instance: a screen is created only while its counter is zero,
 * and the counter is raised right after creation.
 */
package sysweb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;


   
  public class MenuCon6100 extends JFrame {
	  
	/**
	 * This is the window that is actually shown; CriaMenu configures it rather than the frame this
	 * class extends.
	 */
	private JFrame f;
	private JPanel pl;

	private JMenuBar jJMenuBar1 = null;
	private JMenu jMenu1 = null;
	private JMenuItem jMenuItem1_1 = null;
	private JMenu jMenuItem1_1_1 = null;
	private JMenuItem jMenuItem1_1_1_1 = null;
	private JMenuItem jMenuItem1_1_1_2 = null;
	private JMenu jMenu2 = null;
	private JMenuItem jMenuItem2_1 = null;
	private JMenuItem jMenuItem2_2 = null;
	private JMenuItem jMenuItem2_3 = null;
	private JMenu jMenu3 = null;

	private JMenuItem jMenuItem3_1 = null;

	private JMenuItem jMenuItem3_2 = null;

	private JMenuItem jMenuItem3_3 = null;
	private JMenuItem jMenuItem3_4 = null;
	
	 // Counters of opened screens; a screen is only opened while its counter is 0
	 static int telaJFin10190 = 0;
	 static int telaJFin11190 = 0;
	 static int telaJCoren802 = 0;
	 static int telaJCoren804 = 0;
	 static int telaJCoren806 = 0;
	 static int telaJCoren807 = 0;
	 static int telaJCoren817 = 0;
	 static int telaJCoren810 = 0;
	 static int telaJCoren811 = 0;
	 static int telaJCoren832 = 0;
	 static int telaJCoren813 = 0;
	 static int telaJCoren814 = 0;
	 static int telaJCoren837 = 0;
	
	 static int telaversao = 0; 

 /**
  * Creates the components without showing anything, so CriaMenu must be called afterwards for the
  * window to appear.
  */
 public MenuCon6100() {
	  super();
      
	 f = new JFrame();
	 pl = new JPanel();
	 
}
 
 
 	public void CriaMenu(){
 		
		f.setTitle("Administração ");
		// With a null layout, anything added to the frame keeps whatever bounds it is given
		// explicitly.
		f.setLayout(null);
		f.setResizable(false);
		f.setJMenuBar(getJJMenuBar1());
		f.setVisible(true);
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		f.setSize(730, 580);
		// Centres the window on the screen. For example, on a 1366x768 screen with the 730x580
		// window, x = (1366-730)/2 = 318 and y = (768-580)/2 = 94.
		Dimension tamanhoTela = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension tamanhoJanela = f.getSize();
	    int x = (int) ((tamanhoTela.getWidth() - tamanhoJanela.getWidth()) / 2);
	    int y = (int) ((tamanhoTela.getHeight() - tamanhoJanela.getHeight()) / 2);
		f.setLocation(x, y);
		f.getContentPane().setBackground(new Color(107,136,204));
  
		pl.setLayout(null);
		pl.setVisible(true);
		f.add(pl);
	}
	
	
	/**
	 * The order of the add calls sets the left-to-right order: Arquivo, then Administração, then
	 * Eventos, regardless of how the getters are numbered.
	 */
	private JMenuBar getJJMenuBar1() {
		if (jJMenuBar1 == null) {
			jJMenuBar1 = new JMenuBar();
			jJMenuBar1.add(getJMenu1());
			jJMenuBar1.add(getJMenu3());
			jJMenuBar1.add(getJMenu2());
		}
		return jJMenuBar1;
	}

	
	private JMenu getJMenu1() {
		if (jMenu1 == null) {
			jMenu1 = new JMenu("Arquivo");
			jMenu1.setForeground(new Color(26,32,183));
			jMenu1.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenu1.add(getJMenuItem1_1());
		}
		return jMenu1;
	}

	private JMenuItem getJMenuItem1_1() {
		if (jMenuItem1_1 == null) {
			jMenuItem1_1 = new JMenuItem("Sair");
			jMenuItem1_1.setForeground(new Color(26,32,183));
			jMenuItem1_1.setFont(new Font("Dialog", Font.PLAIN, 12));
			// The action runs on mouse press, not through an action listener, so it fires as soon
			// as the button goes down over the item.
			jMenuItem1_1.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mousePressed(java.awt.event.MouseEvent e) {
					// Ends the whole JVM, which also closes every screen opened from this menu.
					System.exit(0);
				}
			});
		}
		return jMenuItem1_1;
	}
	
	private JMenu getJMenu3() {
			if (jMenu3 == null) {
				jMenu3 = new JMenu("Administração");
				jMenu3.setForeground(new Color(26,32,183));
				jMenu3.setFont(new Font("Dialog", Font.PLAIN, 12));
				jMenu3.add(getJMenuItem3_1());
				// Only these two items are placed in the Administração menu.
				jMenu3.add(getJMenuItem3_3());
			}
			return jMenu3;
	  }

		 
		private JMenuItem getJMenuItem3_1() {
			
			if (jMenuItem3_1 == null) {
				jMenuItem3_1 = new JMenuItem("JFin10190 - Colaboradores Instituição");
				jMenuItem3_1.setForeground(new Color(26,32,183));
				jMenuItem3_1.setFont(new Font("Dialog", Font.PLAIN, 12));
				jMenuItem3_1.addMouseListener(new java.awt.event.MouseAdapter() {
					public void mousePressed(java.awt.event.MouseEvent e) {
						// On the first press the counter is 0, so the screen is built and the
						// counter becomes 1. Every later press finds 1 and only shows the
						// already-open message.
						if (telaJFin10190 == 0){
							  
							JFin10190 dJFin10190 = new JFin10190();
							dJFin10190.criarTela10190();
							// The increment comes after criarTela10190, so if that call throws,
							// the counter stays 0 and the next press tries again.
							telaJFin10190++;
						}
						else{
						    JOptionPane.showMessageDialog(null,
						    "Janela já iniciada","Operador",JOptionPane.INFORMATION_MESSAGE);
	
						}
					}
				});
			}
			return jMenuItem3_1;
		}
		private JMenuItem getJMenuItem3_3() {
			
			
			if (jMenuItem3_3 == null) {
				jMenuItem3_3 = new JMenuItem("JFin11190 - Responsáveis");
				jMenuItem3_3.setForeground(new Color(26,32,183));
				jMenuItem3_3.setFont(new Font("Dialog", Font.PLAIN, 12));
				jMenuItem3_3.addMouseListener(new java.awt.event.MouseAdapter() {
					public void mousePressed(java.awt.event.MouseEvent e) {
						// Same guard as the colaboradores item, but it uses its own counter, so
						// each screen is limited on its own.
						if (telaJFin11190 == 0){
							
							JFin11190 dJFin11190 = new JFin11190();
							dJFin11190.criarTela11190();
							telaJFin11190++;
						}
						else{
						    JOptionPane.showMessageDialog(null,
						    "Janela já iniciada","Operador",JOptionPane.INFORMATION_MESSAGE);
							
						}
					}
				});
			}
			return jMenuItem3_3;
		}
		 
	private JMenu getJMenu2() {
		if (jMenu2 == null) {
			jMenu2 = new JMenu("Eventos");
			jMenu2.setForeground(new Color(26,32,183));
			jMenu2.setFont(new Font("Dialog", Font.PLAIN, 12));
			// Eventos holds a single item.
			jMenu2.add(getJMenuItem2_1());  
		}
		return jMenu2;
	}
	 	
	 	
		 
		private JMenuItem getJMenuItem2_1() {
			if (jMenuItem2_1 == null) {
				jMenuItem2_1 = new JMenuItem("Cadastro Eventos");
				jMenuItem2_1.setForeground(new Color(26,32,183));
				jMenuItem2_1.setFont(new Font("Dialog", Font.PLAIN, 12));
				jMenuItem2_1.addMouseListener(new java.awt.event.MouseAdapter() {
					public void mousePressed(java.awt.event.MouseEvent e) {
						// The press handler reads telaJCoren837 and shows the already-open message
						// whenever that counter is non-zero.
						if (telaJCoren837 == 0){
							
						}
						else{
						    JOptionPane.showMessageDialog(null,
						    "Janela já iniciada","Operador",JOptionPane.INFORMATION_MESSAGE);
							
						}
					}
				});
				    }
			return jMenuItem2_1;
		}	 
     
}
