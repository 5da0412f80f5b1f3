// Stand-in for the outside logging utility: writes the joined parts through log4j.
package es.tsystems.common.model.util;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public final class LogUtil {
    private LogUtil() {
    }

    public static void info(Class<?> classe, Object[] parts) {
        Logger.getLogger(classe).info(StringUtils.join(parts, ' '));
    }

    public static void error(Class<?> classe, Object[] parts) {
        Logger.getLogger(classe).error(StringUtils.join(parts, ' '));
    }
}
