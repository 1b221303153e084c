/*
 * Answers, by entity name, whether an entity is declared and whether it is unparsed.
 */
package xml.validation;

public interface EntityState {
    boolean isEntityDeclared(String str);

    boolean isEntityUnparsed(String str);
}
