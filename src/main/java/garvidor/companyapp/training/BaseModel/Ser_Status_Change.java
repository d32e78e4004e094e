package garvidor.companyapp.training.BaseModel;

/**
 * Reply of the logout request (code 201). No field of it is read.
 */
public class Ser_Status_Change {
}
