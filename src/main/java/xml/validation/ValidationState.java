/*
 * Keeps the validation contexts registered for a parse, a grammar-found flag and a cached-DTD
 * flag. reset clears the list and both flags, so one instance can be reused for another parse.
 */
package xml.validation;

import java.util.ArrayList;

public class ValidationState {
    protected final ArrayList validationStates = new ArrayList();
    protected boolean grammarFound = false;
    protected boolean cachedDTD = false;

    public final void addValidationState(ValidationContext vs) {
        this.validationStates.add(vs);
    }

    public final boolean isCachedDTD() {
        return this.cachedDTD;
    }

    public final boolean isGrammarFound() {
        return this.grammarFound;
    }

    public final void reset() {
        this.validationStates.clear();
        this.grammarFound = false;
        this.cachedDTD = false;
    }

    public final void setCachedDTD(boolean cachedDTD) {
        this.cachedDTD = cachedDTD;
    }

    public final void setEntityState(EntityState state) {
        // Gives the same entity state to every registered context, walking from the last one added
        // back to the first; with an empty list nothing happens.
        int i = this.validationStates.size() - 1;
        while (i >= 0) {
            ((ValidationContext) this.validationStates.get(i)).setEntityState(state);
            i--;
        }
    }

    public final void setGrammarFound(boolean grammarFound) {
        this.grammarFound = grammarFound;
    }
}
