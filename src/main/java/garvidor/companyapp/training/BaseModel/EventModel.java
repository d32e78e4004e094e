/*
 * Wraps one TYPE_MODEL value that receivers compare to decide whether to act; the type is set once
 * in the constructor and is only read after that.
 */
package garvidor.companyapp.training.BaseModel;

/**
 * An event posted on the EventBus; its type tells the receivers what to do.
 */
public class EventModel {

    public enum TYPE_MODEL {
        finish_Act_List_All_Train
    }

    private TYPE_MODEL type;

    public EventModel(TYPE_MODEL type) {
        this.type = type;
    }

    public TYPE_MODEL getType() {
        return type;
    }
}
