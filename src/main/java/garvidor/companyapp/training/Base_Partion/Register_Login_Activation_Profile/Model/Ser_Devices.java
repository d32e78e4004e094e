package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model;


/**
 * A device signed in to the account. Only ClickDispatcher names this class, passing it to
 * DeviceAdapter.onDeviceClick, and no member of it is used.
 */
public class Ser_Devices {
}
