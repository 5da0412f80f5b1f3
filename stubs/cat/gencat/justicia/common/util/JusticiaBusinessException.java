// Stand-in for the outside business exception: a message key and an additional information (the return code).
package cat.gencat.justicia.common.util;

public class JusticiaBusinessException extends Exception {
    private static final long serialVersionUID = 1L;
    private final String key;
    private final String informacioAddicional;

    public JusticiaBusinessException(String key, String informacioAddicional) {
        super(key);
        this.key = key;
        this.informacioAddicional = informacioAddicional;
    }

    public String getKey() {
        return key;
    }

    public String getInformacioAddicional() {
        return informacioAddicional;
    }
}
