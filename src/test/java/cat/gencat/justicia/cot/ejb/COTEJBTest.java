/*
 * Runs the COT bean the way the container deploys it: setup fills the H2 database named by
 * cot.jdbc.url from a classpath schema and fixed rows, starts an embedded OpenEJB context and
 * creates one local bean that all tests share. Every expected count, order and code below follows
 * from those inserts, and no test changes them, so the tests can run in any order.
 */
package cat.gencat.justicia.cot.ejb;

import static org.junit.Assert.*;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.cot.cotbeans.CotObteDocCSVDocument;
import cat.gencat.justicia.cot.cotbeans.CotObteDocCSVRetornDocument.CotObteDocCSVRetorn;
import cat.gencat.justicia.cot.dto.URL.GRIVRTransEntitat;
import cat.gencat.justicia.cot.model.Bi7VOrdreWeb;
import cat.gencat.justicia.cot.model.BipVOrdreWeb;
import cat.gencat.justicia.cot.model.GRI.GRIVRAmbits;
import cat.gencat.justicia.cot.model.GRI.GRIVRGrupsInteres;
import cat.gencat.justicia.cot.model.GRI.GRIVRNomsGIPendInscriure;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.access.ContextBeanFactoryReference;
import org.springframework.context.support.StaticApplicationContext;

/** Crida el bean tal com el desplega el contenidor, sobre files posades en una H2 en memòria. */
public class COTEJBTest {

    private static Context ctx;
    private static COTEJBLocal local;
    /**
     * Same birth date as the 111A rows in both order views.
     */
    private static final Date NAIXEMENT = Date.valueOf("1980-05-01");

    @BeforeClass
    public static void desplega() throws Exception {
        Connection con = DriverManager.getConnection(System.getProperty("cot.jdbc.url"), "sa", "");
        con.createStatement().execute("RUNSCRIPT FROM 'classpath:cot-schema.sql'");
        // The only stored document, under CSV1; certificatPerCSV compares the written file with
        // these bytes.
        con.createStatement().execute("INSERT INTO COT_DOCUMENT VALUES ('CSV1', X'255044462D')");
        con.createStatement().execute("INSERT INTO BI7_V_ORDRE_WEB VALUES ('111A', DATE '1980-05-01', 'Gestió', 7)");
        // Both rows share the date but differ in NIF, so a 111A lookup must drop the 222B row.
        con.createStatement().execute("INSERT INTO BIP_V_ORDRE_WEB VALUES ('111A', DATE '1980-05-01', 'Tramitació', 9), ('222B', DATE '1980-05-01', 'Auxili', 1)");
        // Distinct initials and inscription years; the lower-case 'banc B' exercises the
        // case-insensitive letter search.
        con.createStatement().execute("INSERT INTO GRI_V_R_GRUPS_INTERES VALUES (1, 'G1', 'Associació A', DATE '2020-01-01'),"
                + " (2, 'G2', 'banc B', DATE '2021-01-01'), (3, 'G3', 'Club C', DATE '2022-01-01')");
        con.createStatement().execute("INSERT INTO GRI_V_R_NOMS_GI_PEND_INSCRIURE VALUES ('Bosc'), ('Cims'), ('bèstia')");
        // Group 1's scopes go in as A2 then A1, so the sort by code is visible; both carry type
        // T1.
        con.createStatement().execute("INSERT INTO GRI_V_R_AMBITS VALUES (1, 'A2', 'T1', 'Salut'), (1, 'A1', 'T1', 'Medi'), (2, 'A3', 'T2', 'Esport')");
        con.createStatement().execute("INSERT INTO GRI_T_R_RANGS VALUES (5, 'Més de 10')");
        con.createStatement().execute("INSERT INTO GRI_T_R_PROPIETAT VALUES ('P1', 'valor')");
        con.createStatement().execute("INSERT INTO GRI_V_R_TRANS_ENTITAT VALUES (1, 'Ajuntament de Vic'), (2, 'Consell de Vic'), (3, 'Diputació')");
        Properties props = new Properties();
        // OpenEJB's local factory starts the embedded container in this JVM, where the lookups
        // below run.
        props.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
        ctx = new InitialContext(props);
        local = ((COTEJBLocalHome) ctx.lookup("COTEJBLocalHome")).create();
    }

    /**
     * Sends the CSV inside the request XML bean over the remote interface and returns only the
     * return element.
     */
    private static CotObteDocCSVRetorn peticio(String csv) throws Exception {
        CotObteDocCSVDocument doc = CotObteDocCSVDocument.Factory.newInstance();
        doc.addNewCotObteDocCSV().setCsv(csv);
        // Each request creates a fresh remote bean through its home.
        COTEJBRemote remot = ((COTEJBRemoteHome) ctx.lookup("COTEJBRemoteHome")).create();
        return remot.cotObtenirDocCSV(doc).getCotObteDocCSVRetorn();
    }

    private static Map<String, Object> params(String clau, Object valor) {
        return Collections.<String, Object>singletonMap(clau, valor);
    }

    @Test
    public void certificatPerCSV() throws Exception {
        CotObteDocCSVRetorn ret = peticio("CSV1");
        assertEquals("0", ret.getEstat().getCodiRetorn());
        // The file holds exactly the stored bytes, read back as ASCII.
        assertEquals("%PDF-", new String(Files.readAllBytes(Paths.get(ret.getPathDocument())), "US-ASCII"));
        assertEquals("%PDF-", new String(Files.readAllBytes(Paths.get(local.obteDocCSV("CSV1"))), "US-ASCII"));
    }

    @Test
    public void errorsDelCertificat() throws Exception {
        CotObteDocCSVRetorn ret = peticio("NO-HI-ES");
        assertEquals("-200", ret.getEstat().getCodiRetorn());
        assertEquals("No existeix cap document amb aquest codi segur de verificació", ret.getEstat().getDescError());
        assertFalse(ret.isSetPathDocument());
        // An empty CSV is answered with code -100 instead.
        assertEquals("-100", peticio("").getEstat().getCodiRetorn());
        try {
            // Called directly, the same case throws the business exception whose additional
            // information is the -200 code that obteDocCSV sets.
            local.obteDocCSV("NO-HI-ES");
            fail();
        } catch (JusticiaBusinessException e) {
            assertEquals("-200", e.getInformacioAddicional());
        }
    }

    @Test(expected = CreateException.class)
    public void creacioSenseBeansFalla() throws Exception {
        COTEJBBean bean = new COTEJBBean();
        // The locator hands back an empty Spring context, so ejbCreate finds none of the beans it
        // needs and is expected to throw CreateException.
        bean.setBeanFactoryLocator(clau -> new ContextBeanFactoryReference(new StaticApplicationContext()));
        bean.ejbCreate();
    }

    @Test
    public void ordreBorsaBI() {
        List<Bi7VOrdreWeb> ordres = local.cercaCBI("111A", NAIXEMENT);
        assertEquals(1, ordres.size());
        assertEquals(Integer.valueOf(7), ordres.get(0).getOrdre());
        assertEquals("Gestió", ordres.get(0).getCos());
        // One day later matches nothing, because the view is filtered on the exact date.
        assertTrue(local.cercaCBI("111A", Date.valueOf("1980-05-02")).isEmpty());
    }

    @Test
    public void ordreBorsaBIP() {
        List<BipVOrdreWeb> ordres = local.cercaCBP("111A", NAIXEMENT);
        assertEquals(1, ordres.size());
        assertEquals(Integer.valueOf(9), ordres.get(0).getOrdre());
    }

    @Test
    public void registreGrupsInteres() {
        // 'B' matches 'banc B' because both sides are upper-cased.
        List<GRIVRGrupsInteres> perLletra = local.obtenirLlistaGrupsInteres(params("lletra", "B"));
        assertEquals(1, perLletra.size());
        assertEquals("G2", perLletra.get(0).getIdentificador());
        // An empty letter makes the pattern '%', so all three groups match.
        assertEquals(3, local.obtenirLlistaGrupsInteres(params("lletra", "")).size());
        assertEquals(Arrays.asList("A", "B", "C"), local.obtenirLlistaAlfabetGrupsInteres());
        // With a limit of 2 and the newest first, ids 3 (2022) then 2 (2021) come back.
        List<GRIVRGrupsInteres> ultims = local.obtenirLlistaUltimsGrupsInteres(params("numero", 2));
        assertEquals(Arrays.asList(3L, 2L), Arrays.asList(ultims.get(0).getIdGrupInteres(), ultims.get(1).getIdGrupInteres()));
        assertEquals("Club C", local.obtenirGrupInteres(3L).getNom());
        assertEquals(Long.valueOf(1), local.obtenirGrupInteresByIdentificador("G1").getIdGrupInteres());
        // An unknown id yields null, not an exception.
        assertNull(local.obtenirGrupInteres(99L));
        assertEquals(Integer.valueOf(3), local.obtenirTotalGrupsInteres());
    }

    @Test
    public void inscripcionsEnCurs() {
        // 'b' is upper-cased on both sides, so Bosc and bèstia match but Cims does not; the count
        // below ignores the letter.
        List<GRIVRNomsGIPendInscriure> noms = local.obtenirLlistaEnCursGrupsInteres(params("lletra", "b"));
        assertEquals(Arrays.asList("Bosc", "bèstia"), Arrays.asList(noms.get(0).getNom(), noms.get(1).getNom()));
        assertEquals(Integer.valueOf(3), local.obtenirPendentsInscriure());
    }

    @Test
    public void ambitsDelGrup() {
        List<GRIVRAmbits> ambits = local.obtenirLlistaAmbits(params("idGrupInteres", 1L));
        // Medi (A1) comes first although it was inserted after Salut (A2), because the query sorts
        // by CODI_AMBIT.
        assertEquals("Medi", ambits.get(0).getDescripcio());
        assertEquals(2, ambits.size());
        assertEquals(Arrays.asList("A1", "A2"), local.obtenirLlistatCodiAmbit(params("idGrupInteres", 1L)));
        // T1 appears once although both scopes of group 1 carry it.
        assertEquals(Arrays.asList("T1"), local.obtenirLlistatCodiTipusAmbit(params("idGrupInteres", 1L)));
    }

    @Test
    public void dadesDeReferencia() {
        assertEquals("Més de 10", local.obtenirRang(5L).getDescripcio());
        assertEquals("valor", local.obtenirGRITRPropietat("P1").getValor());
    }

    @Test
    public void entitatsTransparencia() {
        assertEquals("Diputació", local.obtenirTransEntitat(3L).getNom());
        // 'vic' matches both names containing Vic; sorted by name, Ajuntament (id 1) precedes
        // Consell (id 2).
        List<GRIVRTransEntitat> entitats = local.obtenirLlistaEntitats(params("nom", "vic"));
        assertEquals(Arrays.asList(1L, 2L), Arrays.asList(entitats.get(0).getIdTransEntitat(), entitats.get(1).getIdTransEntitat()));
    }
}
