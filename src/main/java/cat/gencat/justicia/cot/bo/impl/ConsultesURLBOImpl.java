/*
 * Reads transparency entities from GRI_V_R_TRANS_ENTITAT: one by id, null when absent, or every
 * entity whose name contains a text, ignoring case.
 */
package cat.gencat.justicia.cot.bo.impl;

import cat.gencat.justicia.cot.bo.ConsultesURLBO;
import cat.gencat.justicia.cot.dto.URL.GRIVRTransEntitat;

import java.util.List;
import java.util.Map;

public class ConsultesURLBOImpl extends ConsultesBaseBO implements ConsultesURLBO {

    public GRIVRTransEntitat obtenirTransEntitat(Long idTransEntitat) {
        return unic("SELECT * FROM GRI_V_R_TRANS_ENTITAT WHERE ID_TRANS_ENTITAT = :id", "id", idTransEntitat, GRIVRTransEntitat.class);
    }

    public List<GRIVRTransEntitat> obtenirLlistaEntitats(Map<String, Object> params) {
        // nom is wrapped in % on both sides, so 'vic' finds 'Ajuntament de Vic'.
        return llista("SELECT * FROM GRI_V_R_TRANS_ENTITAT WHERE UPPER(NOM) LIKE '%' || UPPER(:nom) || '%' ORDER BY NOM",
                params, GRIVRTransEntitat.class);
    }
}
