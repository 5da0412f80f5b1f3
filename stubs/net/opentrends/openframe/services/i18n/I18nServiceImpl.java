// Stand-in for the outside i18n service: reads the message bundles through Spring.
package net.opentrends.openframe.services.i18n;

import java.util.Locale;

import org.springframework.context.support.ResourceBundleMessageSource;

public class I18nServiceImpl extends ResourceBundleMessageSource implements I18nService {
    public String getMessage(String key, Locale locale) {
        return getMessage(key, null, locale);
    }
}
