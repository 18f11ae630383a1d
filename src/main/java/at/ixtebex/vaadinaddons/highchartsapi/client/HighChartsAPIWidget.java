/*
 * Browser label widget whose constructor assigns the highchartsapi CSS style name.
 */
package at.ixtebex.vaadinaddons.highchartsapi.client;

import com.google.gwt.user.client.ui.Label;

public class HighChartsAPIWidget extends Label {
	public HighChartsAPIWidget() {
		setStyleName("highchartsapi");
	}
}
