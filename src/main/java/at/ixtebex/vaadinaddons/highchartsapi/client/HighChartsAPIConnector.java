package at.ixtebex.vaadinaddons.highchartsapi.client;

import at.ixtebex.vaadinaddons.highchartsapi.HighChartsAPI;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.ui.Widget;
import com.vaadin.client.MouseEventDetailsBuilder;
import com.vaadin.client.communication.RpcProxy;
import com.vaadin.client.communication.StateChangeEvent;
import com.vaadin.client.ui.AbstractComponentConnector;
import com.vaadin.shared.MouseEventDetails;
import com.vaadin.shared.ui.Connect;

@Connect(HighChartsAPI.class)
public class HighChartsAPIConnector extends AbstractComponentConnector {

	/**
	 * Calls on this proxy reach the rpc the component registers in its constructor.
	 */
	HighChartsAPIServerRpc rpc = RpcProxy.create(HighChartsAPIServerRpc.class, this);
	
	public HighChartsAPIConnector() {
		
		// Handle RPC events from the server-side RPC proxy in connector
		registerRpc(HighChartsAPIClientRpc.class, new HighChartsAPIClientRpc() {
			
			public void alert(String message) {
				Window.alert(message);
			}
		});
		
		// We must implement ClickHandler and register it properly
		getWidget().addClickHandler(new ClickHandler() {
		    public void onClick(ClickEvent event) {
		        // Coordinates are taken relative to the widget's element rather than the page.
		        MouseEventDetails mouseDetails = MouseEventDetailsBuilder
		           .buildMouseEventDetails(event
		              .getNativeEvent(), getWidget().getElement());
		        // send event as RPC call to the server with mouseDetails
		        rpc.clicked(mouseDetails);
		    }
		});	}

	// We must implement createWidget method instead of initializing
	// the widget with "new"
	@Override
	protected Widget createWidget() {
		// GWT.create lets deferred binding substitute the widget class at compile time.
		return GWT.create(HighChartsAPIWidget.class);
	}

	// We must override getWidget() to cast to correct type
	@Override
	public HighChartsAPIWidget getWidget() {
		return (HighChartsAPIWidget) super.getWidget();
	}

	// We must override getState() to cast to correct type
	@Override
	public HighChartsAPIState getState() {
		return (HighChartsAPIState) super.getState();
	}

	// Whenever the state changes in the server-side
	// this method is called
	@Override
	public void onStateChanged(StateChangeEvent stateChangeEvent) {
		// Keep the super call so the base connector still handles the inherited state fields.
		super.onStateChanged(stateChangeEvent);

		// Change the value of Widget 
		// We are not dealing with any UIDL here
		// just usual method calls of the Widget API
		String text = getState().text;
		// Runs on every state change, so the label shows the newest server text.
		getWidget().setText(text);
	}
}
