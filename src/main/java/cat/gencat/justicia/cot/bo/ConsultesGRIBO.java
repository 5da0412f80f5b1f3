/*
 * Declares the interest-group register queries: counts of registered and pending groups, searches
 * by initial letter and the alphabet of initials, the newest groups, a group's scopes and scope
 * codes, single lookups by id or identifier, and reference rows for ranges and properties. The Map
 * arguments carry named query parameters, such as lletra, numero or idGrupInteres in the
 * implementation.
 */
package cat.gencat.justicia.cot.bo;

import cat.gencat.justicia.cot.model.GRI.GRITRPropietat;
import cat.gencat.justicia.cot.model.GRI.GRITRRangs;
import cat.gencat.justicia.cot.model.GRI.GRIVRAmbits;
import cat.gencat.justicia.cot.model.GRI.GRIVRGrupsInteres;
import cat.gencat.justicia.cot.model.GRI.GRIVRNomsGIPendInscriure;

import java.util.List;
import java.util.Map;

/** Consultes del registre de grups d'interès (GRI). */
public interface ConsultesGRIBO {

    Integer obtenirPendentsInscriure();

    List<GRIVRGrupsInteres> obtenirLlistaGrupsInteres(Map<String, Object> params);

    List<GRIVRAmbits> obtenirLlistaAmbits(Map<String, Object> params);

    List<String> obtenirLlistaAlfabetGrupsInteres();

    List<GRIVRGrupsInteres> obtenirLlistaUltimsGrupsInteres(Map<String, Object> params);

    List<GRIVRNomsGIPendInscriure> obtenirLlistaEnCursGrupsInteres(Map<String, Object> params);

    GRIVRGrupsInteres obtenirGrupInteres(Long idGrupInteres);

    GRIVRGrupsInteres obtenirGrupInteresByIdentificador(String identificador);

    GRITRRangs obtenirRang(Long idRang);

    List<String> obtenirLlistatCodiAmbit(Map<String, Object> params);

    List<String> obtenirLlistatCodiTipusAmbit(Map<String, Object> params);

    Integer obtenirTotalGrupsInteres();

    GRITRPropietat obtenirGRITRPropietat(String codiPropietat);
}
