// Stand-in for the outside i18n service interface.
package net.opentrends.openframe.services.i18n;

import java.util.Locale;

public interface I18nService {
    String getMessage(String key, Locale locale);
}
