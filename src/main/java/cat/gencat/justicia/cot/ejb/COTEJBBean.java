/*
 * Stateless session bean that answers document lookups by verification code and a set of read-only
 * queries by passing each call to one of four business objects fetched by name from a shared
 * Spring context. The container calls setSessionContext before ejbCreate, and that is where the
 * base class is pointed at the context, so the lookups in onEjbCreate can resolve names.
 * cotObtenirDocCSV is the only method with its own logic: it validates the XML request, gets the
 * file path from consultesBO and wraps it in a response, turning any exception into an error
 * status. Every other public method forwards its arguments unchanged and returns the delegate's
 * result.
 */
package cat.gencat.justicia.cot.ejb;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.cot.bo.ConsultesBIPBO;
import cat.gencat.justicia.cot.bo.ConsultesBO;
import cat.gencat.justicia.cot.bo.ConsultesGRIBO;
import cat.gencat.justicia.cot.bo.ConsultesURLBO;
import cat.gencat.justicia.cot.cotbeans.CotObteDocCSVDocument;
import cat.gencat.justicia.cot.cotbeans.CotObteDocCSVRetornDocument;
import cat.gencat.justicia.cot.dto.URL.GRIVRTransEntitat;
import cat.gencat.justicia.cot.ejb.helper.COTEJBHelper;
import cat.gencat.justicia.cot.model.Bi7VOrdreWeb;
import cat.gencat.justicia.cot.model.BipVOrdreWeb;
import cat.gencat.justicia.cot.model.GRI.GRITRPropietat;
import cat.gencat.justicia.cot.model.GRI.GRITRRangs;
import cat.gencat.justicia.cot.model.GRI.GRIVRAmbits;
import cat.gencat.justicia.cot.model.GRI.GRIVRGrupsInteres;
import cat.gencat.justicia.cot.model.GRI.GRIVRNomsGIPendInscriure;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.SessionContext;

import net.gencat.justicia.logging.ejb.AbstractStatelessSessionBean;
import net.opentrends.openframe.services.i18n.I18nService;

import org.apache.log4j.Logger;
import org.springframework.context.access.ContextSingletonBeanFactoryLocator;

/**
 * Only COTEJBInterface and ConsultesBO are implemented here, but the query methods also match the
 * local interface by name and parameters, which is how the container links COTEJBLocal calls to
 * them.
 */
public class COTEJBBean extends AbstractStatelessSessionBean implements COTEJBInterface, ConsultesBO {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 2L;

    /**
     * consultesBO
     */
    private ConsultesBO consultesBO;
    /**
     * consultesBIP
     */
    private ConsultesBIPBO consultesBIPBO;

    /**
     * Business object behind the interest-group queries: pending registrations, lists, ranges,
     * scope codes, totals and properties.
     */
    private ConsultesGRIBO consultesGRIBO;

    /**
     * Business object behind the two entity lookups, obtenirTransEntitat and
     * obtenirLlistaEntitats.
     */
    private ConsultesURLBO consultesURLBO;

    /**
     * Servei d'internacionalització
     */
    private I18nService i18nService;


    /**
     * {@inheritDoc}
     */
    @Override
    public void setSessionContext(SessionContext sessionContext) {
        super.setSessionContext(sessionContext);
        // The classpath*: prefix merges every beanRefContext.xml found on the classpath, and the
        // key set next picks the one context in it that supplies the business beans.
        setBeanFactoryLocator(ContextSingletonBeanFactoryLocator.getInstance("classpath*:spring/beanRefContext.xml"));
        setBeanFactoryLocatorKey("serviceLayer-context");
    }

    @SuppressWarnings("unchecked")
    protected  <T>T obtenirBean(String nomBean) throws Exception{
        try {
            // Because of erasure, this cast checks nothing, so " OK!" is logged even for a bean of
            // the wrong type; the ClassCastException comes at the assignment in onEjbCreate, whose
            // catch still handles it.
            T bean = (T)getBeanFactory().getBean(nomBean);
            Logger.getLogger(this.getClass()).warn(nomBean.concat(" OK!"));
            return bean;

        } catch(Exception exc){
            // The lookup failure is logged with the bean name and rethrown as is, so onEjbCreate
            // sees the original exception.
            Logger.getLogger(this.getClass()).warn(nomBean.concat(" KO!"));
               throw exc;
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void ejbCreate()
            throws CreateException {
        super.ejbCreate();
    }

    /**
     * {@inheritDoc}
     */
    public void onEjbCreate() throws CreateException {
        // The lookups run in this order and the first failure skips all the rest. The exception is
        // logged and creation fails with CreateException, so no instance is left with null fields.
        try {
            Logger.getLogger(this.getClass()).info("ejbCreate");
            this.consultesBO = obtenirBean("consultesBO");
            this.consultesBIPBO = obtenirBean("consultesBIPBO");
            this.consultesGRIBO = obtenirBean("consultesGRIBO");
            this.consultesURLBO = obtenirBean("consultesURLBO");
            this.i18nService = obtenirBean("i18nService");

        } catch (Exception e) {
        	Logger.getLogger(this.getClass()).error(e);
        	// initCause keeps the original exception as the cause; the cast is needed because
        	// initCause returns Throwable.
        	throw (CreateException) new CreateException(e.toString()).initCause(e);
        }
    }

    /* (non-Javadoc)
    * @see cat.gencat.justicia.cot.ejb.COTEJBInterface#cotObtenirDocCSV(cat.gencat.justicia.cot.cotbeans.CotObteDocCSVDocument)
    */
    @Override
    public CotObteDocCSVRetornDocument cotObtenirDocCSV(CotObteDocCSVDocument peticioIn) {
        try {
            // Schema validation happens here, inside the try, so an invalid request ends in the
            // catch with code -100 rather than reaching consultesBO.
            String csv = COTEJBHelper.cotObtenirDocCSV2DTO(peticioIn);
            String fitxer = consultesBO.obteDocCSV(csv);
            return COTEJBHelper.cotObtenirDocCSV2XMLBean(fitxer);
        } catch (Exception e) {
            // On failure the response carries only the status, with no document path;
            // tractarExcepcio sets the code from the exception: -100 for invalid XML, the business
            // exception's additional information if present, otherwise -500 with the stack trace
            // as the description.
            CotObteDocCSVRetornDocument doc = CotObteDocCSVRetornDocument.Factory.newInstance();
            CotObteDocCSVRetornDocument.CotObteDocCSVRetorn ret = doc.addNewCotObteDocCSVRetorn();
            ret.setEstat(COTEJBHelper.tractarExcepcio(i18nService, e, peticioIn));
            return doc;
        }
    }


    /* (non-Javadoc)
     * @see cat.gencat.justicia.cot.bo.ConsultesBO#cercaCBI(java.lang.String, java.util.Date)
     */
    @Override
    public List<Bi7VOrdreWeb> cercaCBI(String nif, Date dataNaixement) {
        return consultesBO.cercaCBI(nif, dataNaixement);

    }

    /* (non-Javadoc)
     * @see cat.gencat.justicia.cot.bo.ConsultesBIPBO#cercaCBP(java.lang.String, java.util.Date)
     */
    public List<BipVOrdreWeb> cercaCBP(String nif, Date dataNaixement) {
        // Served by consultesBIPBO, not consultesBO, although the parameters are the same as in
        // cercaCBI.
        return consultesBIPBO.cercaCBP(nif, dataNaixement);

    }


    /**
     * {@inheritDoc}
     */
    @Override
    public String obteDocCSV(String csv) throws JusticiaBusinessException {
        // Unlike cotObtenirDocCSV, there is no XML validation and no error status: a
        // JusticiaBusinessException reaches the caller as is.
        return consultesBO.obteDocCSV(csv);
    }

    /* (non-Javadoc)
     * @see cat.gencat.justicia.cot.bo.ConsultesGRIBO#obtenirPendentsInscriure()
     */
    public Integer obtenirPendentsInscriure() {
        return consultesGRIBO.obtenirPendentsInscriure();

    }

    /* (non-Javadoc)
     * @see cat.gencat.justicia.cot.bo.ConsultesGRIBO#obtenirLlistaGrupsInteres(java.util.Map)
     */
    public List<GRIVRGrupsInteres> obtenirLlistaGrupsInteres(Map<String, Object> params) {
        // The map goes through untouched; its keys are read only by consultesGRIBO.
        return consultesGRIBO.obtenirLlistaGrupsInteres(params);

    }

    /* (non-Javadoc)
     * @see cat.gencat.justicia.cot.bo.ConsultesGRIBO#obtenirLlistaAmbits(java.util.Map)
     */
    public List<GRIVRAmbits> obtenirLlistaAmbits(Map<String, Object> params) {
        return consultesGRIBO.obtenirLlistaAmbits(params);

    }

    /* (non-Javadoc)
     * @see cat.gencat.justicia.cot.bo.ConsultesGRIBO#obtenirLlistaAlfabetGrupsInteres()
     */
    public List<String> obtenirLlistaAlfabetGrupsInteres() {
        return consultesGRIBO.obtenirLlistaAlfabetGrupsInteres();
    }

    /* (non-Javadoc)
     * @see cat.gencat.justicia.cot.bo.ConsultesGRIBO#obtenirLlistaUltimsGrupsInteres(java.util.Map)
     */
    public List<GRIVRGrupsInteres> obtenirLlistaUltimsGrupsInteres(Map<String, Object> params) {
        return consultesGRIBO.obtenirLlistaUltimsGrupsInteres(params);

    }

    /* (non-Javadoc)
     * @see cat.gencat.justicia.cot.bo.ConsultesGRIBO#obtenirLlistaEnCursGrupsInteres(java.util.Map)
     */
    public List<GRIVRNomsGIPendInscriure> obtenirLlistaEnCursGrupsInteres(Map<String, Object> params) {
        return consultesGRIBO.obtenirLlistaEnCursGrupsInteres(params);

    }

    /* (non-Javadoc)
     * @see cat.gencat.justicia.cot.bo.ConsultesURLBO#obtenirTransEntitat(java.lang.Long)
     */
    public GRIVRTransEntitat obtenirTransEntitat(Long idTransEntitat) {
        // A null result from consultesURLBO is returned as null; nothing here checks it.
        return consultesURLBO.obtenirTransEntitat(idTransEntitat);
    }

    /* (non-Javadoc)
     * @see cat.gencat.justicia.cot.bo.ConsultesURLBO#obtenirLlistaEntitats(java.util.Map)
     */
    public List<GRIVRTransEntitat> obtenirLlistaEntitats(Map<String, Object> params) {
        return consultesURLBO.obtenirLlistaEntitats(params);
    }

    /* (non-Javadoc)
     * @see cat.gencat.justicia.cot.bo.ConsultesGRIBO#obtenirGrupInteres(java.lang.Long)
     */
    public GRIVRGrupsInteres obtenirGrupInteres(Long idGrupInteres) {

        return consultesGRIBO.obtenirGrupInteres(idGrupInteres);
    }

    /* (non-Javadoc)
     * @see cat.gencat.justicia.cot.bo.ConsultesGRIBO#obtenirGrupInteresByIdentificador(java.lang.String)
     */
    public GRIVRGrupsInteres obtenirGrupInteresByIdentificador(String identificador) {

        return consultesGRIBO.obtenirGrupInteresByIdentificador(identificador);
    }

    /**
     * These last methods forward to consultesGRIBO in the same way, and all of them are declared
     * in COTEJBLocal.
     */
    public GRITRRangs obtenirRang(Long idRang) {
        return this.consultesGRIBO.obtenirRang(idRang);
    }

    public List<String> obtenirLlistatCodiAmbit(Map<String, Object> params) {
        return this.consultesGRIBO.obtenirLlistatCodiAmbit(params);
    }

    public List<String> obtenirLlistatCodiTipusAmbit(Map<String, Object> params) {
        return this.consultesGRIBO.obtenirLlistatCodiTipusAmbit(params);
    }

    
    public Integer obtenirTotalGrupsInteres() {
        return this.consultesGRIBO.obtenirTotalGrupsInteres();
    }

	/* (non-Javadoc)
	 * @see cat.gencat.justicia.cot.bo.ConsultesGRIBO#obtenirGRITRPropietat(java.lang.String)
	 */
	public GRITRPropietat obtenirGRITRPropietat(String codiPropietat) {

		// The lookup key is the property code, passed as given.
		return this.consultesGRIBO.obtenirGRITRPropietat(codiPropietat);
	}
    
}
