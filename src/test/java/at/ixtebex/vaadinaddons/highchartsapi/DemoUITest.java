/*
 * Starts an embedded Jetty server hosting DemoUI.Servlet, loads the page in an HtmlUnit browser
 * and clicks the component's label five times. After each click it polls until the label text
 * shows the new count. JavaScript alerts are collected throughout so the test can check that only
 * the fifth click raises one.
 */
package at.ixtebex.vaadinaddons.highchartsapi;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.htmlunit.CollectingAlertHandler;
import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlPage;
import org.junit.Test;

public class DemoUITest {
	@Test
	public void labelCountsClicksAndAlertsOnTheFifth() throws Exception {
		ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
		context.addServlet(DemoUI.Servlet.class, "/*");
		// Port 0 lets the system pick a free port; the real port is read back from the first
		// connector once the server has started.
		Server server = new Server(0);
		server.setHandler(context);
		server.start();
		List<String> alerts = new ArrayList<>();
		try (WebClient browser = new WebClient()) {
			browser.setAlertHandler(new CollectingAlertHandler(alerts));
			HtmlPage page = browser.getPage("http://localhost:"
					+ ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/");
			HtmlElement label = waitFor(page, "HighChartsAPI");
			for (int click = 1; click <= 5; click++) {
				// Checked before every click, so an alert that shows up before the fifth click
				// fails the test.
				assertEquals(0, alerts.size());
				label.click();
				label = waitFor(page, "You have clicked " + click + " times");
			}
			// The alert follows the server's reply to the fifth click, so background scripts get
			// up to a second to run before the alerts are compared.
			browser.waitForBackgroundJavaScript(1000);
			assertEquals(Arrays.asList("Ok, that's enough!"), alerts);
		} finally {
			server.stop();
		}
	}

	/**
	 * Polls up to 100 times at 100 ms intervals, about ten seconds in all, and re-queries the
	 * element each time; it returns only when the whole text equals the expected string.
	 */
	private static HtmlElement waitFor(HtmlPage page, String text) throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			HtmlElement label = page.getFirstByXPath("//div[contains(@class,'highchartsapi')]");
			if (label != null && text.equals(label.getTextContent())) {
				return label;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no label reads " + text);
	}
}
