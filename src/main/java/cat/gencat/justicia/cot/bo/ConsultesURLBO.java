/*
 * Declares the transparency-entity lookups: one entity by its id, or the list of entities whose
 * names match the given parameters.
 */
package cat.gencat.justicia.cot.bo;

import cat.gencat.justicia.cot.dto.URL.GRIVRTransEntitat;

import java.util.List;
import java.util.Map;

/** Consultes de les entitats de transparència. */
public interface ConsultesURLBO {

    GRIVRTransEntitat obtenirTransEntitat(Long idTransEntitat);

    List<GRIVRTransEntitat> obtenirLlistaEntitats(Map<String, Object> params);
}
