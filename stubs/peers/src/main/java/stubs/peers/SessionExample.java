package stubs.peers;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.SerializationUtils;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

import cn.mitavo.jhf.core.dao.util.JdbcConnectionPool;
import cn.mitavo.jhf.core.dao.util.JdbcExecutor;
import cn.mitavo.jhf.core.util.session.SessionListener;

/**
 * Stands in for the servlet container of the web front end: an embedded Jetty on 127.0.0.1 (port:
 * first argument, default 18090) with util.session.SessionListener registered, so every change of a
 * session attribute is saved by JDBCStore to the table JHF_WEB_SESSION. Its one servlet, /session,
 * sets the request parameters as attributes of the caller's session. main makes a request that sets
 * the attribute "user", a second one in the same session that replaces it, prints the stored session
 * row and exits.
 */
public class SessionExample {

	public static class AttributeServlet extends HttpServlet {
		private static final long serialVersionUID = 1L;

		protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
			for (Object name : req.getParameterMap().keySet()) {
				req.getSession(true).setAttribute((String) name, req.getParameter((String) name));
			}
			resp.getWriter().print(req.getSession(true).getId());
		}
	}

	public static Server start(int port) throws Exception {
		Server server = new Server(port);
		ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
		context.setContextPath("/");
		context.getSessionHandler().addEventListener(new SessionListener());
		context.addServlet(new ServletHolder(new AttributeServlet()), "/session");
		server.setHandler(context);
		server.start();
		return server;
	}

	/**
	 * GETs the url with the cookie given (null: none); returns the Set-Cookie of the answer, or the
	 * cookie given when the answer sets none.
	 */
	public static String get(String url, String cookie) throws IOException {
		HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
		if (cookie != null) {
			con.setRequestProperty("Cookie", cookie);
		}
		InputStream in = con.getInputStream();
		while (in.read() != -1) {
		}
		in.close();
		String setCookie = con.getHeaderField("Set-Cookie");
		return setCookie != null ? setCookie.split(";")[0] : cookie;
	}

	/**
	 * The attributes stored for a session, or null when it has no row.
	 */
	@SuppressWarnings("unchecked")
	public static Map<String, Object> storedAttributes(String sessionId) throws Exception {
		List<Object> params = new ArrayList<Object>();
		params.add(sessionId);
		Connection con = JdbcConnectionPool.mainConnection();
		try {
			List<Map<String, Object>> rows = JdbcExecutor.executeQuery(con,
					"SELECT SESSION_DATA FROM JHF_WEB_SESSION WHERE SESSION_ID = ?", params);
			if (rows.isEmpty()) {
				return null;
			}
			return (Map<String, Object>) SerializationUtils.deserialize((byte[]) rows.get(0).get("SESSION_DATA"));
		} finally {
			con.close();
		}
	}

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 18090;
		start(port);
		String url = "http://127.0.0.1:" + port + "/session";
		String cookie = get(url + "?user=alice", null);
		get(url + "?user=bob", cookie);
		String sessionId = cookie.substring(cookie.indexOf('=') + 1);
		System.out.println("session " + sessionId + " stored attributes: " + storedAttributes(sessionId));
		// ends without stopping the container, which would invalidate the session and store it empty
		System.exit(0);
	}
}
