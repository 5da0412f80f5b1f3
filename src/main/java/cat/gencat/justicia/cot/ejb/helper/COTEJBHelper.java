package cat.gencat.justicia.cot.ejb.helper;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.cot.bo.exceptions.InvalidXMLBeanException;
import cat.gencat.justicia.cot.cotbeans.CotObteDocCSVDocument;
import cat.gencat.justicia.cot.cotbeans.CotObteDocCSVRetornDocument;
import cat.gencat.justicia.cot.cotbeans.DadesError;

import es.tsystems.common.model.util.LogUtil;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

import net.opentrends.openframe.services.i18n.I18nService;

import org.apache.commons.lang.StringUtils;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlValidationError;

/**
 * Holds only static conversion and error-mapping methods. The protected constructor blocks
 * instantiation from outside the package or subclasses.
 */
public class COTEJBHelper {

    /**
     * Constructor de la classe.
     *
     */
    protected COTEJBHelper() {

    }

    /**
     * Tracta un error donat una excepció
     *
     * @param	i18nService Servei per recuperar missatges
     * @param	exep Excepcio donada
     * @param	obj Objecte xml
     * @return              Bean retornat
     */
    public static DadesError tractarExcepcio(I18nService i18nService, Exception exep, XmlObject obj) {

        // Return codes used by this helper: "0" success, "-100" invalid request XML, "-500"
        // unexpected failure. Any other code comes from a business exception's
        // informacioAddicional.
        DadesError ret = DadesError.Factory.newInstance();
        if (exep instanceof JusticiaBusinessException) {
            JusticiaBusinessException jbe = (JusticiaBusinessException) exep;
            // A business exception with null or empty informacioAddicional carries no code, so it
            // is reported as -500 with the stack trace, but logged at info rather than error.
            if (StringUtils.isEmpty(jbe.getInformacioAddicional())) {

                // cap codi d'error: excepcio no controlada i amb el logMessage s'ha guardat
                // la identificacio
                ret.setCodiRetorn("-500");
                // The full stack trace is returned to the caller in descError, not just logged.
                Writer result = new StringWriter();
                PrintWriter printWriter = new PrintWriter(result);
                exep.printStackTrace(printWriter);
                ret.setDescError(result.toString());
                LogUtil.info(COTEJBHelper.class, new Object[]{"Validació no coneguda: " + jbe.getKey() + " " + ret.getDescError()});
                // obj is dereferenced on every branch, so a null request causes
                // NullPointerException inside error handling.
                LogUtil.info(COTEJBHelper.class, new Object[]{obj.xmlText()});
            } else {
                // Excepcio controlada: informacioAddicional conté el codi de retorn
                ret.setCodiRetorn(jbe.getInformacioAddicional());
                // Recuperem el missatge d'error i el posem al log.
                String desc = i18nService.getMessage(jbe.getKey(), new Locale("ca"));
                // The message is always resolved in the Catalan locale, whatever the request.
                ret.setDescError(desc);
                LogUtil.info(COTEJBHelper.class, new Object[]{"Validació errònea: " + jbe.getInformacioAddicional() + " " + desc});
                LogUtil.info(COTEJBHelper.class, new Object[]{obj.xmlText()});
            }

        } else if (exep instanceof InvalidXMLBeanException) {
            InvalidXMLBeanException invEx = (InvalidXMLBeanException) exep;
            ret.setCodiRetorn("-100");
            ret.setDescError(invEx.getErrorString());
            LogUtil.error(COTEJBHelper.class, new Object[]{"Error en l'entrada: " + invEx.getErrorString()});
            LogUtil.error(COTEJBHelper.class, new Object[]{obj.xmlText()});
        } else {

            // cap codi d'error: excepcio no controlada i amb el logMessage s'ha guardat
            // la identificacio
            ret.setCodiRetorn("-500");
            Writer result = new StringWriter();
            PrintWriter printWriter = new PrintWriter(result);
            exep.printStackTrace(printWriter);
            ret.setDescError(result.toString());

            LogUtil.error(COTEJBHelper.class, new Object[]{"Error inesperat, fallada de l'aplicació:"});
            LogUtil.error(COTEJBHelper.class, new Object[]{obj.xmlText()});
            LogUtil.error(COTEJBHelper.class, new Object[]{exep});
        }
        return ret;
    }

    /**
     * Comprova que l'XML sigui vàlid donat el seu XML Bean
     *
     * @param peticioIn         Bean XML
     * @throws InvalidXMLBeanException
     * @return CSV de la petició
     */
    public static String cotObtenirDocCSV2DTO(CotObteDocCSVDocument peticioIn) throws InvalidXMLBeanException {
        // Validem xml
        Collection<XmlValidationError> errors = new ArrayList<XmlValidationError>();
        XmlOptions options = new XmlOptions();
        options.setErrorListener(errors);
        // Schema validation fills errors through the listener. On failure the collected list goes
        // into the exception, which tractarExcepcio maps to -100.
        if (!peticioIn.validate(options)) {
            throw new InvalidXMLBeanException(errors);
        }
        return peticioIn.getCotObteDocCSV().getCsv();
    }

    /**
     * Transforma el pathFitxer i l'estat a resposta XML Bean
     *
     * @param pathFitxer Path del fitxer
     * @return              Bean XML retornat
     */
    public static CotObteDocCSVRetornDocument cotObtenirDocCSV2XMLBean(String pathFitxer) {
        CotObteDocCSVRetornDocument doc = CotObteDocCSVRetornDocument.Factory.newInstance();
        CotObteDocCSVRetornDocument.CotObteDocCSVRetorn ret = doc.addNewCotObteDocCSVRetorn();
        ret.setPathDocument(pathFitxer);
        DadesError estat = ret.addNewEstat();
        // Success sets only the code "0". descError is left unset.
        estat.setCodiRetorn("0");
        return doc;
    }
}
