/*
 * Capacitor bridge activity for the app; adds nothing, so all behavior comes from BridgeActivity.
 */
package com.syrevik.employee;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
