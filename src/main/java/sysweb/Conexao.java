/*
 * Opens PostgreSQL connections and runs SQL text through them, showing a Swing error dialog
 * instead of throwing on any failure. obterConexao reads db.url, db.user and db.password from
 * system properties and keeps the connection in the shared static con, which encerra closes.
 * execSQL and execUp each close their own connection when done.
 */
package sysweb;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetProvider;
import javax.swing.JOptionPane;

public class Conexao {

	/**
	 * Holds the connection from the latest successful obterConexao call; each call replaces it,
	 * and encerra closes only this one.
	 */
	public static Connection con = null;

	public static Connection obterConexao() {

		try {

			// If the driver class is absent, the second dialog is shown and con keeps its earlier
			// value, which is null before any success.
			Class.forName("org.postgresql.Driver");
			
			String url = System.getProperty("db.url", "jdbc:postgresql://db-server.example:5432/curso"); 
			con = DriverManager.getConnection(url, System.getProperty("db.user", "DB_USER"), System.getProperty("db.password", "DB_PASSWORD"));

		} catch (SQLException e1) {

			JOptionPane.showMessageDialog(null, "Conexao - Erro 1 ! " + "\n"
					+ e1.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		} catch (ClassNotFoundException e2) {
			JOptionPane.showMessageDialog(null, "Conexao - Erro 2 ! " + "\n"
					+ e2.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e3) {
			JOptionPane.showMessageDialog(null, "Conexao - Erro 3 ! " + "\n"
					+ e3.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

		return con;
	}

	public static void encerra() {

		try {
			con.close();
		} catch (SQLException e4) {

			JOptionPane.showMessageDialog(null, "Conexao - Erro 4 ! " + "\n"
					+ e4.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		} catch (Exception e5) {
			JOptionPane.showMessageDialog(null, "Conexao - Erro 5 ! " + "\n"
					+ e5.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Opens a fresh connection for each query and closes it, returning the rows read into memory.
	 * Returns null after a failure, so callers must check before reading.
	 */
	public static ResultSet execSQL(String sql) {
		try (Connection c = obterConexao()) {

			CachedRowSet rs = RowSetProvider.newFactory().createCachedRowSet();
			// populate copies every row into memory before the try block closes the connection, so
			// the rows stay readable afterwards.
			rs.populate(c.prepareStatement(sql).executeQuery());
			return rs;

		} catch (Exception e6) {
			JOptionPane.showMessageDialog(null, "Conexao - Erro 6 ! " + "\n"
					+ e6.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
			return null;
		}
	}

	public static int execUp(String sql) {
		try (Connection c = obterConexao()) {

			// Returns the affected-row count; the 0 returned on failure looks the same as an
			// update that matched no rows.
			return c.prepareStatement(sql).executeUpdate();
			
		} catch (Exception e7) {
			JOptionPane.showMessageDialog(null, "Conexao - Erro 7 ! " + "\n"
					+ e7.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
			return 0;
		}

	}

}
