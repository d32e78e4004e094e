package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model;

/**
 * Reply of the push token request. No field of it is read.
 */
public class Ser_User_Update {
}
