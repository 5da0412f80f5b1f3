package cat.gencat.justicia.cot.ejb;

import cat.gencat.justicia.cot.cotbeans.CotObteDocCSVDocument;
import cat.gencat.justicia.cot.cotbeans.CotObteDocCSVRetornDocument;

/**
 * Interficie de l'EJB en si mateix
 *
 */
public interface COTEJBInterface {

    /**
     * Obte un certificat en format pdf a partir d'un codi segur de verificació.
     * Si totes les dades són correctes, retorna un document XML on s'inclou el path
     * del fitxer a on es guarda el certificat previament descarregat.
     *
     * @param peticioIn
     * @return retorn
     */
    public CotObteDocCSVRetornDocument cotObtenirDocCSV(CotObteDocCSVDocument peticioIn);

}
