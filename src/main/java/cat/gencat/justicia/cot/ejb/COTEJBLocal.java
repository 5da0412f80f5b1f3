/*
 * Local client view of the bean, for callers in the same JVM: it exposes obteDocCSV and the query
 * methods, but not cotObtenirDocCSV, which only the remote interface offers. Its methods declare
 * no RemoteException, and the raw List and Map types match the erasure of the bean's generic
 * signatures, so the container can bind each method to the bean's method of the same name.
 */
package cat.gencat.justicia.cot.ejb;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.cot.dto.URL.GRIVRTransEntitat;
import cat.gencat.justicia.cot.model.GRI.GRITRPropietat;
import cat.gencat.justicia.cot.model.GRI.GRITRRangs;
import cat.gencat.justicia.cot.model.GRI.GRIVRGrupsInteres;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBLocalObject;

/**
 * COTEJBLocal
 */
public interface COTEJBLocal extends EJBLocalObject {
    
    
    /**
     * Through this view a failed lookup arrives as JusticiaBusinessException instead of being
     * turned into an error status.
     */
    public String obteDocCSV(String csv) throws JusticiaBusinessException;
    
    
	/**
	 * @see cat.gencat.justicia.cot.bo.ConsultesBO#cercaCBI(java.lang.String, java.util.Date)
	 */
	public List cercaCBI(String nif, Date dataNaixement);
	
	/**
	 * @see cat.gencat.justicia.cot.bo.ConsultesBIPBO#cercaCBP(java.lang.String, java.util.Date)
	 */
	public List cercaCBP(String nif, Date dataNaixement);
        
        public Integer obtenirPendentsInscriure();

/**
 * The elements are those the bean returns, for example GRIVRGrupsInteres here and String for the
 * alphabet and code lists.
 */
public List obtenirLlistaGrupsInteres(Map params);

       public List obtenirLlistaAmbits(Map params) ;

       public List obtenirLlistaAlfabetGrupsInteres() ;
       
       public List obtenirLlistaUltimsGrupsInteres(Map params) ;
       
       public List obtenirLlistaEnCursGrupsInteres(Map params) ;

       
       
        /**
         * Served by the URL business object, not the interest-group one.
         */
        public GRIVRTransEntitat obtenirTransEntitat(Long idTransEntitat);

        public List obtenirLlistaEntitats(Map params);

        public GRIVRGrupsInteres obtenirGrupInteres(Long idGrupInteres);

        public GRIVRGrupsInteres obtenirGrupInteresByIdentificador(String identificador);
        
        public GRITRRangs obtenirRang(Long idRang);

        public GRITRPropietat obtenirGRITRPropietat(String codiPropietat);

        public List obtenirLlistatCodiAmbit (Map params);

        public List obtenirLlistatCodiTipusAmbit (Map params);

        public Integer obtenirTotalGrupsInteres();


}
