package xml.validation;

/** A validation context that ValidationState keeps and hands the entity state to. */
public interface ValidationContext {
    void setEntityState(EntityState state);
}
