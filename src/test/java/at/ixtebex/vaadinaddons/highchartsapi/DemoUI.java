/*
 * Serves a Vaadin page whose only content is a HighChartsAPI component, with the client side drawn
 * from the named widgetset.
 */
package at.ixtebex.vaadinaddons.highchartsapi;

import javax.servlet.annotation.WebServlet;

import com.vaadin.annotations.VaadinServletConfiguration;
import com.vaadin.annotations.Widgetset;
import com.vaadin.server.VaadinRequest;
import com.vaadin.server.VaadinServlet;
import com.vaadin.ui.UI;

/**
 * The example: a page that shows one HighChartsAPI component.
 */
@SuppressWarnings("serial")
@Widgetset("at.ixtebex.vaadinaddons.highchartsapi.HighChartsAPIWidgetset")
public class DemoUI extends UI {
	/**
	 * Maps every path to a Vaadin servlet bound to DemoUI; DemoUITest registers this nested class
	 * directly in its embedded server.
	 */
	@WebServlet("/*")
	@VaadinServletConfiguration(ui = DemoUI.class, productionMode = false)
	public static class Servlet extends VaadinServlet {
	}

	@Override
	protected void init(VaadinRequest request) {
		// The component is the whole UI content, which DemoUITest relies on when it takes the
		// first highchartsapi div as the label.
		setContent(new HighChartsAPI());
	}
}
