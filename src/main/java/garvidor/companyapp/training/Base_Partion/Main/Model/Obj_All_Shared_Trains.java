package garvidor.companyapp.training.Base_Partion.Main.Model;

/**
 * The uuids of the user's shared trainings, saved as "sharedTrains"; the list is Obj_User_Trains'.
 */
public class Obj_All_Shared_Trains extends Obj_User_Trains {
}
