/*
 * Starts Jetty on a free local port and serves src/main/webapp from there, so web.xml, the Struts
 * configuration and the pages run as deployed. The tests drive it over HTTP with
 * HttpURLConnection. The session lives in the default CookieHandler, which is replaced before each
 * test, so every test starts logged off. Tests that change data, such as posting or black-listing,
 * rely on the sample rows and on the state left by earlier requests within the same test.
 */
package sample.gourmem.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.eclipse.jetty.annotations.AnnotationConfiguration;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.JettyWebXmlConfiguration;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import sample.gourmem.dao.TbMemberPeer;

/** The web application (web.xml, struts-config.xml, pages) in Jetty, driven over HTTP. */
public class WebAppTest
{
	private static Server server;
	private static WebAppContext webapp;
	private static String base;

	@BeforeClass
	public static void startServer() throws Exception {
		// Port 0 lets the operating system pick a free port. The real port is read back into base
		// after start.
		server = new Server(new InetSocketAddress("127.0.0.1", 0));
		// Adds annotation scanning before the jetty-web.xml step in the server's configuration
		// list.
		Configuration.ClassList.setServerDefault(server).addBefore(
			JettyWebXmlConfiguration.class.getName(), AnnotationConfiguration.class.getName());
		webapp = new WebAppContext("src/main/webapp", "/");
		// Classes are looked up on the test's class path first, so the List and peer classes the
		// test uses are the same ones the application loads.
		webapp.setParentLoaderPriority(true);
		// the JSP engine and the Struts tag libraries come from the class path
		webapp.setAttribute("org.eclipse.jetty.server.webapp.ContainerIncludeJarPattern",
			".*/apache-jsp-[^/]*\\.jar$|.*/struts-[^/]*\\.jar$");
		server.setHandler(webapp);
		server.start();
		base = "http://127.0.0.1:" + ((ServerConnector)server.getConnectors()[0]).getLocalPort();
	}

	@AfterClass
	public static void stopServer() throws Exception {
		server.stop();
	}

	@Before
	public void newSession() {
		// A fresh CookieManager drops any session cookie left by the previous test.
		// HttpURLConnection uses the default handler for every request.
		CookieHandler.setDefault(new CookieManager());
	}

	@Test
	public void startServesLogonPageWithListsLoaded() throws Exception {
		// Requesting the start page also fills the reference lists in the servlet context, and
		// their sizes must match the sample rows.
		String page = get("/");
		assertTrue(page.contains("action=\"/logon.do"));
		assertTrue(page.contains("メールアドレス"));
		assertEquals(4, ((List)webapp.getServletContext().getAttribute("categoryList")).size());
		assertEquals(3, ((List)webapp.getServletContext().getAttribute("stationList")).size());
		assertEquals(5, ((List)webapp.getServletContext().getAttribute("purposeList")).size());
	}

	@Test
	public void logonLeadsMemberToShopList() throws Exception {
		String page = logon("taro@example.com");
		assertTrue(page.contains("<h1>店舗一覧</h1>"));
		assertTrue(page.contains("山田太郎"));
	}

	@Test
	public void logonRefusesUnknownAndEmptyEmail() throws Exception {
		// An unknown e-mail and an empty one must produce different messages.
		assertTrue(logon("nobody@example.com").contains("登録されていないメールアドレスです。"));
		assertTrue(logon("").contains("メールアドレスを入力してください。"));
	}

	@Test
	public void shopListShowsCategoryAndStationNames() throws Exception {
		String page = logon("taro@example.com");
		assertTrue(page.contains(">渋谷飯店</a></td>\n<td>中華</td>\n<td>渋谷</td>\n<td>03-1111-0002</td>"));
		assertTrue(page.contains(">トラットリア池袋</a></td>\n<td>イタリアン</td>\n<td>池袋</td>"));
	}

	@Test
	public void shopPageShowsDetailsAndMessages() throws Exception {
		String page = get("/shopInfo.do?shopId=2");
		assertTrue(page.contains("<h1>渋谷飯店</h1>"));
		assertTrue(page.contains("渋谷 (JR山手線)"));
		assertTrue(page.contains("<td>2026/11/02 12:10</td>\n<td>鈴木花子</td>\n<td>家族</td>\n<td>4</td>\n<td>麻婆豆腐がおすすめです。</td>"));
		assertTrue(page.contains("<input type=\"hidden\" name=\"shopId\" value=\"2\">"));
	}

	@Test
	public void postedMessageAppearsOnShopPage() throws Exception {
		logon("hanako@example.com");
		// postMessage always sends purpose 4 and rating 3, so the new row shows that purpose's
		// name and a rating of 3.
		String page = postMessage(4, "テラス席が気持ちいい");
		assertTrue(page.contains("<td>鈴木花子</td>\n<td>デート</td>\n<td>3</td>\n<td>テラス席が気持ちいい</td>"));
	}

	@Test
	public void loggedOffMemberMayNotPost() throws Exception {
		logon("taro@example.com");
		assertTrue(get("/logoff.do").contains("action=\"/logon.do"));
		// After logoff the cookie handler still holds a session, but the post must be refused and
		// not stored.
		String page = postMessage(5, "ログオフ後の投稿");
		assertTrue(page.contains("投稿するにはログオンしてください。"));
		assertFalse(page.contains("<td>ログオフ後の投稿</td>"));
	}

	@Test
	public void blackListedMemberMayNotPost() throws Exception {
		logon("jiro@example.com");
		String page = postMessage(5, "ブラックの投稿");
		assertTrue(page.contains("投稿する権限がありません。"));
		assertFalse(page.contains("<td>ブラックの投稿</td>"));
	}

	@Test
	public void adminBlackListsAndClearsMember() throws Exception {
		String page = logon("admin");
		assertTrue(page.contains("<h1>会員一覧</h1>"));
		assertTrue(page.contains("<td>taro@example.com</td>\n<td>山田太郎</td>\n<td>30</td>\n<td>M</td>\n<td>新宿</td>"));
		assertTrue(page.contains("name=\"list[0].blackFlg\" value=\"1\">"));
		assertTrue(page.contains("name=\"list[1].blackFlg\" value=\"1\" checked=\"checked\">"));
		// Keeps the admin's cookies so the test can switch back after using a member session.
		CookieHandler admin = CookieHandler.getDefault();

		// jiro stays checked, taro is checked
		page = post("/userUpdate.do", "list[1].blackFlg=1&list[2].blackFlg=1");
		assertTrue(page.contains("name=\"list[2].blackFlg\" value=\"1\" checked=\"checked\">"));
		assertEquals("1", TbMemberPeer.retrieveByPK("taro@example.com").getBlackFlg());
		// A separate session logs on as the member just flagged, to show the flag blocks posting.
		newSession();
		logon("taro@example.com");
		assertTrue(postMessage(1, "ブラック後の投稿").contains("投稿する権限がありません。"));

		// unchecking clears it
		CookieHandler.setDefault(admin);
		// Leaving index 2 out must clear that member's flag to "0", while index 1 keeps "1".
		post("/userUpdate.do", "list[1].blackFlg=1");
		assertEquals("0", TbMemberPeer.retrieveByPK("taro@example.com").getBlackFlg());
		assertEquals("1", TbMemberPeer.retrieveByPK("jiro@example.com").getBlackFlg());
	}

	//---------------------------------------------------------------  HTTP

	static String logon(String email) throws Exception {
		return post("/logon.do", "memEmail=" + encode(email));
	}

	static String postMessage(int shopId, String body) throws Exception {
		// The body is URL-encoded so that Japanese text survives the form encoding.
		return post("/shopMessageAdd.do", "shopId=" + shopId + "&purposeCd=4&rating=3&messageBody=" + encode(body));
	}

	static String get(String path) throws Exception {
		return read((HttpURLConnection)new URL(base + path).openConnection());
	}

	static String post(String path, String form) throws Exception {
		HttpURLConnection con = (HttpURLConnection)new URL(base + path).openConnection();
		con.setDoOutput(true);
		con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		OutputStream out = con.getOutputStream();
		// The form is sent as UTF-8 to match the encoding used by encode.
		out.write(form.getBytes("UTF-8"));
		out.close();
		return read(con);
	}

	private static String read(HttpURLConnection con) throws Exception {
		// Any status other than 200 fails the test before the body is read.
		assertEquals(200, con.getResponseCode());
		InputStream in = con.getInputStream();
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] b = new byte[4096];
		// Copies the body in 4096-byte chunks until read returns -1 at the end of the stream.
		for(int n; (n = in.read(b)) > 0; )
			buf.write(b, 0, n);
		in.close();
		// Decoding as UTF-8 lets the Japanese page text be compared directly.
		return buf.toString("UTF-8");
	}

	private static String encode(String s) throws Exception {
		return URLEncoder.encode(s, "UTF-8");
	}
}
