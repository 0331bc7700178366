/*
 * Keeps one row of the conta294 table in memory, keyed by mercado, and moves it to and from the
 * database. Setters store upper-cased, trimmed text, and getters return trimmed text or an empty
 * string for null. Every database method takes a new connection from Conexao.obterConexao and
 * first sets RetornoBancoConta294 to 0. Only on success does it set that value to 1 with a
 * statusConta294 message, so callers read both after each call. Lookup, update and delete act on
 * the mercado already held, while the navigation methods replace all six fields with the first,
 * last, next or previous row in mercado order.
 */
package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class Conta294 {

	private String mercado = "";
	private String descricao = "";
	private int conta = 0;
	private String classificacao = "";
	private String usuario = "";
	private String agrupa = "";
	
	/**
	 * Message from the last successful database call; failures leave it unchanged and are reported
	 * only by the error dialog.
	 */
	private String statusConta294 = "";
	private String aki = null;
	/**
	 * 1 after the last database call succeeded, 0 after a failure or when a lookup found no row.
	 */
	private int RetornoBancoConta294 = 0;

	/**
	 * With mercado back to an empty string, BuscarMenorConta294 or BuscarMaiorConta294 then loads
	 * the first row.
	 */
	public void LimparVariavelConta294() {

		mercado = "";
		descricao = "";
		conta = 0;
		classificacao = "";
		usuario = "";
		agrupa = "";
		
		statusConta294 = "";
		aki = null;
		RetornoBancoConta294 = 0;

	}

	// Metodos GETs
	public String getmercado() {
		// A lookup can copy a null column into a field, so each text getter maps null to an empty
		// string.
		if (mercado == null) {
			return "";
		} else {
			return mercado.trim();
		}
	}

	public String getdescricao() {
		if (descricao == null) {
			return "";
		} else {
			return descricao.trim();
		}
	}

	public int getconta() {
		return conta;
	}

	public String getclassificacao() {
		if (classificacao == null) {
			return "";
		} else {
			return classificacao.trim();
		}
	}

	public String getusuario() {
		if (usuario == null) {
			return "";
		} else {
			return usuario.trim();
		}
	}

	public String getagrupa() {
		if (agrupa == null) {
			return "";
		} else {
			return agrupa.trim();
		}
	}
	
	public String getstatusConta294() {
		return statusConta294;
	}

	public int getRetornoBancoConta294() {
		return RetornoBancoConta294;
	}

	// Metodos SETs
	public void setmercado(String mercado) {
		// toUpperCase is called on the argument, so null throws NullPointerException; keys are
		// stored upper case, which the exact-match and ordered queries on mercado rely on.
		this.mercado = mercado.toUpperCase().trim();
	}

	public void setdescricao(String descricao) {
		this.descricao = descricao.toUpperCase().trim();
	}

	public void setconta(int conta) {
		this.conta = conta;
	}

	public void setclassificacao(String classificacao) {
		this.classificacao = classificacao.toUpperCase().trim();
	}

	public void setusuario(String usuario) {
		this.usuario = usuario.toUpperCase().trim();
	}

	public void setagrupa(String agrupa) {
		this.agrupa = agrupa.toUpperCase().trim();
	}

	/**
	 * The argument is ignored and overwritten: returns 1 after a required-field dialog when
	 * mercado is empty, else 0.
	 */
	public int verificamercado(int mercado) {

		String str = getmercado();

		if (str.equals("")) {

			JOptionPane
					.showMessageDialog(
							null,
							" Campo mercado Obrigatório",
							"Operador",
							JOptionPane.ERROR_MESSAGE);

			mercado = 1;

		} else {
			mercado = 0;
		}

		return mercado;
	}
	
	/**
	 * Same check as verificamercado, for descricao: 1 when empty, 0 otherwise, with the argument
	 * ignored.
	 */
	public int verificadescricao(int descricao) {

		String str = getdescricao();

		if (str.equals("")) {

			JOptionPane
					.showMessageDialog(
							null,
							" Campo descricao Obrigatório",
							"Operador",
							JOptionPane.ERROR_MESSAGE);

			descricao = 1;

		} else {
			descricao = 0;
		}

		return descricao;
	}
	
	public void setstatusConta294(String statusConta294) {
		// Stores the message upper-cased, while the database methods assign their messages as
		// written.
		this.statusConta294 = statusConta294.toUpperCase();
	}

	public void setRetornoBancoConta294(int RetornoBancoConta294) {
		this.RetornoBancoConta294 = RetornoBancoConta294;
	}

	public void AlterarConta294() {

		Connection con = Conexao.obterConexao();

		// Reset before any work so that a failure at any step leaves 0 for the caller.
		RetornoBancoConta294 = 0;

		String q = "";
		q = q + " update  conta294  ";
		q = q + " set  mercado = ?,";
		q = q + " descricao = ?,";
		// conta is written into the text as a quoted literal, for example 42 becomes '42', so the
		// five markers before the where clause are parameters 1 to 5 and the where marker is 6.
		q = q + " conta = '" + conta + "',";
		q = q + " classificacao = ?,";
		q = q + " usuario = ?,";
		q = q + " agrupa = ?";
		q = q + "  where mercado=?";

		try (con) {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, mercado);
			st.setString(2, descricao);
			st.setString(3, classificacao);
			st.setString(4, usuario);
			st.setString(5, agrupa);
			// The where clause matches the same mercado that is written back, so the other columns
			// of the held row change but the key never does.
			st.setString(6, mercado);
			// The affected-row count is not read, so RetornoBancoConta294 becomes 1 even when no
			// row has this mercado.
			st.executeUpdate();
			statusConta294 = "Registro Incluido ";
			RetornoBancoConta294 = 1;
			st.close();
			con.close();
		} catch (SQLException e1) {
			JOptionPane
					.showMessageDialog(
							null,
							"Conta294 - erro 1, falha na conexão ! " + "\n"
							+ e1.getMessage(),
							"Operador",
							JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane
					.showMessageDialog(
							null,
							"Conta294 - erro 2, falha na conexão ! " + "\n"
							+ e2.getMessage(),
							"Operador",
							JOptionPane.ERROR_MESSAGE);
		}

	}

	public void IncluirConta294() {

		Connection con = Conexao.obterConexao();

		RetornoBancoConta294 = 0;

		String q = "";
		q = q + " insert into conta294 (";
		q = q + "mercado,";
		q = q + "descricao,";
		q = q + "conta,";
		q = q + "classificacao,";
		q = q + "usuario,";
		q = q + "agrupa";
		q = q + ")   values   (";
		q = q + "?" + ",";
		q = q + "?" + ",";
		// As in the update, conta goes in as a quoted literal, which makes classificacao, usuario
		// and agrupa parameters 3, 4 and 5.
		q = q + "'" + conta + "'" + ",";
		q = q + "?" + ",";
		q = q + "?" + ",";
		q = q + "?";
		q = q + ")";

		try (con) {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, mercado);
			st.setString(2, descricao);
			st.setString(3, classificacao);
			st.setString(4, usuario);
			st.setString(5, agrupa);
			st.executeUpdate();
			statusConta294 = "Inclusao com sucesso!";
			RetornoBancoConta294 = 1;
			st.close();
			con.close();
		} catch (SQLException e3) {

			JOptionPane
					.showMessageDialog(
							null,
							"Conta294 - erro 3, falha na conexão ! " + "\n"
									+ e3.getMessage(),
							"Operador",
							JOptionPane.ERROR_MESSAGE);

		} catch (Exception e4) {
			JOptionPane
					.showMessageDialog(
							null,
							"Conta294 - erro 4, falha na conexão ! " + "\n"
									+ e4.getMessage(),
							"Operador",
							JOptionPane.ERROR_MESSAGE);
		}

	}

	public void BuscarConta294() {
		Connection con = Conexao.obterConexao();

		RetornoBancoConta294 = 0;

		String q = "";
		q = q + " Select  ";
		q = q + "mercado,";
		q = q + "descricao,";
		q = q + "conta,";
		q = q + "classificacao,";
		q = q + "usuario,";
		q = q + "agrupa";
		q = q + "   from  conta294  ";
		q = q + "  where mercado=?";

		try (con) {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, mercado);
			ResultSet rs = st.executeQuery();

			// Copies each matched row into the fields; if none matches, the fields keep what was
			// set before and RetornoBancoConta294 stays 0.
			while (rs.next()) {

				mercado = rs.getString(1);
				descricao = rs.getString(2);
				conta = rs.getInt(3);
				classificacao = rs.getString(4);
				usuario = rs.getString(5);
				agrupa = rs.getString(6);
				
				statusConta294 = "Registro Ativo !";
				RetornoBancoConta294 = 1;

			}

			st.close();
			con.close();
			rs.close();

		} catch (SQLException e5) {
			JOptionPane
					.showMessageDialog(
							null,
							"Conta294 - erro 5, falha na conexão ! " + "\n"
									+ e5.getMessage(),
							"Operador",
							JOptionPane.ERROR_MESSAGE);
		} catch (Exception e6) {
			JOptionPane
					.showMessageDialog(
							null,
							"Conta294 - erro 6, falha na conexão ! " + "\n"
									+ e6.getMessage(),
							"Operador",
							JOptionPane.ERROR_MESSAGE);
		}

	}

	public void deleteConta294() {
		Connection con = Conexao.obterConexao();

		RetornoBancoConta294 = 0;

		String q = "";
		q = q + " delete  ";
		q = q + "   from  conta294  ";
		q = q + "  where mercado=?";

		try (con) {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, mercado);
			// Deletes every row with the held mercado; the count is not read, so success is
			// reported even when nothing matched.
			st.executeUpdate();

			statusConta294 = "Registro Excluido!";

			RetornoBancoConta294 = 1;

			st.close();
			con.close();

		} catch (SQLException e7) {
			JOptionPane
					.showMessageDialog(
							null,
							"Conta294 - erro 7, falha na conexão ! " + "\n"
									+ e7.getMessage(),
							"Operador",
							JOptionPane.ERROR_MESSAGE);
		} catch (Exception e8) {
			JOptionPane
					.showMessageDialog(
							null,
							"Conta294 - erro 8, falha na conexão ! " + "\n"
									+ e8.getMessage(),
							"Operador",
							JOptionPane.ERROR_MESSAGE);
		}

	}

	public void InicioarquivoConta294() {

		Connection con = Conexao.obterConexao();

		RetornoBancoConta294 = 0;

		String q = "";
		q = q + " Select  ";
		q = q + "mercado,";
		q = q + "descricao,";
		q = q + "conta,";
		q = q + "classificacao,";
		q = q + "usuario,";
		q = q + "agrupa";
		q = q + "   from  conta294  ";
		// Ascending order with limit 1 returns the smallest mercado, for example A from rows A, B
		// and C; an empty table leaves the fields unchanged.
		q = q + " order by mercado";
		q = q + " offset 0 limit 1 ";

		try (con) {
			// A scrollable statement is requested so that rs.first() can position on the single
			// row.
			Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery(q);

			if (rs.first()) {

				mercado = rs.getString(1);
				descricao = rs.getString(2);
				conta = rs.getInt(3);
				classificacao = rs.getString(4);
				usuario = rs.getString(5);
				agrupa = rs.getString(6);
				
				statusConta294 = "Registro Ativo !";
				RetornoBancoConta294 = 1;

			}

			st.close();
			con.close();
			rs.close();

		} catch (SQLException e9) {
			JOptionPane
					.showMessageDialog(
							null,
							"Conta294 - erro 9, falha na conexão ! " + "\n"
									+ e9.getMessage(),
							"Operador",
							JOptionPane.ERROR_MESSAGE);
		} catch (Exception e10) {
			JOptionPane
					.showMessageDialog(
							null,
							"Conta294 - erro 10, falha na conexão ! " + "\n"
									+ e10.getMessage(),
							"Operador",
							JOptionPane.ERROR_MESSAGE);
		}

	}

	public void FimarquivoConta294() {

		Connection con = Conexao.obterConexao();

		RetornoBancoConta294 = 0;

		String q = "";
		q = q + " Select  ";
		q = q + "mercado,";
		q = q + "descricao,";
		q = q + "conta,";
		q = q + "classificacao,";
		q = q + "usuario,";
		q = q + "agrupa";
		q = q + "   from  conta294  ";
		// Descending order with limit 1 already returns only the largest mercado, for example C
		// from A, B and C, so rs.last() lands on that one row.
		q = q + " order by mercado desc";
		q = q + " offset 0 limit 1 ";

		try (con) {
			Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery(q);

			if (rs.last()) {

				mercado = rs.getString(1);
				descricao = rs.getString(2);
				conta = rs.getInt(3);
				classificacao = rs.getString(4);
				usuario = rs.getString(5);
				agrupa = rs.getString(6);
				
				statusConta294 = "Registro Ativo !";
				RetornoBancoConta294 = 1;

			}

			st.close();
			con.close();
			rs.close();

		} catch (SQLException e11) {
			JOptionPane
					.showMessageDialog(
							null,
							"Conta294 - erro 11, falha na conexão ! " + "\n"
									+ e11.getMessage(),
							"Operador",
							JOptionPane.ERROR_MESSAGE);
		} catch (Exception e12) {
			JOptionPane
					.showMessageDialog(
							null,
							"Conta294 - erro 12, falha na conexão ! " + "\n"
									+ e12.getMessage(),
							"Operador",
							JOptionPane.ERROR_MESSAGE);
		}

	}

	public void BuscarMaiorConta294() {
		Connection con = Conexao.obterConexao();

		RetornoBancoConta294 = 0;

		String q = "";
		q = q + " Select  ";
		q = q + "mercado,";
		q = q + "descricao,";
		q = q + "conta,";
		q = q + "classificacao,";
		q = q + "usuario,";
		q = q + "agrupa";
		q = q + "   from  conta294  ";
		// Finds the next key after the held one: with mercado B and rows A, B and C it loads C.
		// With an empty mercado it loads the smallest non-empty key. At the last row nothing
		// changes and RetornoBancoConta294 stays 0.
		q = q + "  where mercado>?";
		q = q + " order by mercado";
		q = q + " offset 0 limit 1 ";

		try (con) {
			PreparedStatement st = con.prepareStatement(q,
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE);
			st.setString(1, mercado);
			ResultSet rs = st.executeQuery();

			if (rs.next()) {

				mercado = rs.getString(1);
				descricao = rs.getString(2);
				conta = rs.getInt(3);
				classificacao = rs.getString(4);
				usuario = rs.getString(5);
				agrupa = rs.getString(6);
				
				statusConta294 = "Registro Ativo !";
				RetornoBancoConta294 = 1;

			}

			st.close();
			con.close();
			rs.close();

		} catch (SQLException e13) {
			JOptionPane
					.showMessageDialog(
							null,
							"Conta294 - erro 13, falha na conexão ! " + "\n"
									+ e13.getMessage(),
							"Operador",
							JOptionPane.ERROR_MESSAGE);
		} catch (Exception e14) {
			JOptionPane
					.showMessageDialog(
							null,
							"Conta294 - erro 14, falha na conexão ! " + "\n"
									+ e14.getMessage(),
							"Operador",
							JOptionPane.ERROR_MESSAGE);
		}

	}

	public void BuscarMenorConta294() {

		// With no key held there is nothing to step back from, so the smallest key is loaded
		// through BuscarMaiorConta294 instead.
		if (mercado.equals("")) {
			BuscarMaiorConta294();
		} else {

			Connection con = Conexao.obterConexao();

			RetornoBancoConta294 = 0;

			String q = "";
			q = q + " Select  ";
			q = q + "mercado,";
			q = q + "descricao,";
			q = q + "conta,";
			q = q + "classificacao,";
			q = q + "usuario,";
			q = q + "agrupa";
			q = q + "   from  conta294 ";
			// A strictly smaller key in descending order with limit 1 gives the previous row: with
			// mercado B and rows A, B and C it loads A, and at the first row nothing changes.
			q = q + "  where mercado<?";
			q = q + " order by mercado desc";
			q = q + " offset 0 limit 1 ";

			try (con) {
				PreparedStatement st = con.prepareStatement(q,
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_UPDATABLE);
				st.setString(1, mercado);
				ResultSet rs = st.executeQuery();

				if (rs.first()) {

					mercado = rs.getString(1);
					descricao = rs.getString(2);
					conta = rs.getInt(3);
					classificacao = rs.getString(4);
					usuario = rs.getString(5);
					agrupa = rs.getString(6);
					
					statusConta294 = "Registro Ativo !";
					RetornoBancoConta294 = 1;

				}

				st.close();
				con.close();
				rs.close();

			} catch (SQLException e15) {
				JOptionPane
						.showMessageDialog(
								null,
								"Conta294 - erro 15, falha na conexão ! "
										+ "\n" + e15.getMessage(),
								"Operador",
								JOptionPane.ERROR_MESSAGE);
			} catch (Exception e16) {
				JOptionPane
						.showMessageDialog(
								null,
								"Conta294 - erro 16, falha na conexão ! "
										+ "\n" + e16.getMessage(),
								"Operador",
								JOptionPane.ERROR_MESSAGE);
			}

		}
	}

}
