package cat.gencat.justicia.cot.bo.exceptions;

import java.util.Collection;

import org.apache.commons.lang.StringUtils;

/** Petició XML que no valida contra l'esquema; el missatge són els errors de validació. */
public class InvalidXMLBeanException extends Exception {
    private static final long serialVersionUID = 1L;

    public InvalidXMLBeanException(Collection errors) {
        super(StringUtils.join(errors, '\n'));
    }

    public String getErrorString() {
        return getMessage();
    }
}
