/*
 * Offers a static handler that reacts to a tapped device only by setting that view's selected
 * flag, leaving the other rows untouched.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.devices.devices;

import android.view.View;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Devices;

/**
 * Devices signed in to the account. Only ClickDispatcher names this class and nothing in the
 * program creates it, so it holds just the handler the dispatcher calls.
 */
public class DeviceAdapter {

    /** Marks the tapped device's view as the chosen one. */
    public static void onDeviceClick(DeviceAdapter adapter, Ser_Devices device, View view) {
        view.setSelected(true);
    }
}
