/*
 * Supplies the app's activity, inheriting all behaviour from Capacitor's BridgeActivity unchanged.
 */
package co.uk.peldelin.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
