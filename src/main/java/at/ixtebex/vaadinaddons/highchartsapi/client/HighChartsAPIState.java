/*
 * Shared component state whose text is displayed by the client widget.
 */
package at.ixtebex.vaadinaddons.highchartsapi.client;

import com.vaadin.shared.AbstractComponentState;

@SuppressWarnings("serial")
public class HighChartsAPIState extends AbstractComponentState {
	public String text = "HighChartsAPI";
}
