/*
 * Answers the interest-group queries with the helpers of ConsultesBaseBO: each method builds an
 * SQL text over a GRI view or table, binds the caller's named parameters and maps the rows onto
 * the matching bean. Searches return lists, lookups by key return one row or null, and the two
 * counts read whole views.
 */
package cat.gencat.justicia.cot.bo.impl;

import cat.gencat.justicia.cot.bo.ConsultesGRIBO;
import cat.gencat.justicia.cot.model.GRI.GRITRPropietat;
import cat.gencat.justicia.cot.model.GRI.GRITRRangs;
import cat.gencat.justicia.cot.model.GRI.GRIVRAmbits;
import cat.gencat.justicia.cot.model.GRI.GRIVRGrupsInteres;
import cat.gencat.justicia.cot.model.GRI.GRIVRNomsGIPendInscriure;

import java.util.List;
import java.util.Map;

public class ConsultesGRIBOImpl extends ConsultesBaseBO implements ConsultesGRIBO {

    /**
     * Base group query; the callers append their WHERE or ORDER BY clause to it.
     */
    private static final String GRUPS = "SELECT * FROM GRI_V_R_GRUPS_INTERES";
    /**
     * Shared tail of the scope list and the scope-code list; it needs idGrupInteres and sorts by
     * scope code.
     */
    private static final String AMBITS = " FROM GRI_V_R_AMBITS WHERE ID_GRUP_INTERES = :idGrupInteres ORDER BY CODI_AMBIT";

    public Integer obtenirPendentsInscriure() {
        // Counts every pending name, with no letter filter.
        return total("GRI_V_R_NOMS_GI_PEND_INSCRIURE");
    }

    public List<GRIVRGrupsInteres> obtenirLlistaGrupsInteres(Map<String, Object> params) {
        // Both sides are upper-cased, so lletra 'b' finds 'banc B'; an empty lletra leaves the
        // pattern '%' and returns every group.
        return llista(GRUPS + " WHERE UPPER(NOM) LIKE UPPER(:lletra) || '%' ORDER BY NOM", params, GRIVRGrupsInteres.class);
    }

    public List<GRIVRAmbits> obtenirLlistaAmbits(Map<String, Object> params) {
        return llista("SELECT *" + AMBITS, params, GRIVRAmbits.class);
    }

    public List<String> obtenirLlistaAlfabetGrupsInteres() {
        // One upper-cased initial per distinct first letter: the names Associació A, banc B and
        // Club C give A, B, C.
        return getJdbcTemplate().queryForList("SELECT DISTINCT UPPER(SUBSTR(NOM, 1, 1)) FROM GRI_V_R_GRUPS_INTERES ORDER BY 1", String.class);
    }

    public List<GRIVRGrupsInteres> obtenirLlistaUltimsGrupsInteres(Map<String, Object> params) {
        // numero caps the row count with the newest inscription first: with 2 and dates in 2020,
        // 2021 and 2022 it returns the 2022 and 2021 groups.
        return llista(GRUPS + " ORDER BY DATA_INSCRIPCIO DESC LIMIT :numero", params, GRIVRGrupsInteres.class);
    }

    public List<GRIVRNomsGIPendInscriure> obtenirLlistaEnCursGrupsInteres(Map<String, Object> params) {
        return llista("SELECT NOM FROM GRI_V_R_NOMS_GI_PEND_INSCRIURE WHERE UPPER(NOM) LIKE UPPER(:lletra) || '%' ORDER BY NOM",
                params, GRIVRNomsGIPendInscriure.class);
    }

    public GRIVRGrupsInteres obtenirGrupInteres(Long idGrupInteres) {
        return unic(GRUPS + " WHERE ID_GRUP_INTERES = :id", "id", idGrupInteres, GRIVRGrupsInteres.class);
    }

    public GRIVRGrupsInteres obtenirGrupInteresByIdentificador(String identificador) {
        return unic(GRUPS + " WHERE IDENTIFICADOR = :id", "id", identificador, GRIVRGrupsInteres.class);
    }

    public GRITRRangs obtenirRang(Long idRang) {
        return unic("SELECT * FROM GRI_T_R_RANGS WHERE ID_RANG = :id", "id", idRang, GRITRRangs.class);
    }

    public List<String> obtenirLlistatCodiAmbit(Map<String, Object> params) {
        return columna("SELECT CODI_AMBIT" + AMBITS, params, String.class);
    }

    public List<String> obtenirLlistatCodiTipusAmbit(Map<String, Object> params) {
        return columna("SELECT DISTINCT CODI_TIPUS_AMBIT FROM GRI_V_R_AMBITS WHERE ID_GRUP_INTERES = :idGrupInteres ORDER BY 1",
                params, String.class);
    }

    public Integer obtenirTotalGrupsInteres() {
        return total("GRI_V_R_GRUPS_INTERES");
    }

    public GRITRPropietat obtenirGRITRPropietat(String codiPropietat) {
        return unic("SELECT * FROM GRI_T_R_PROPIETAT WHERE CODI_PROPIETAT = :id", "id", codiPropietat, GRITRPropietat.class);
    }
}
