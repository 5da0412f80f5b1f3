package cat.gencat.justicia.cot.bo;

import cat.gencat.justicia.common.util.JusticiaBusinessException;
import cat.gencat.justicia.cot.model.Bi7VOrdreWeb;

import java.util.Date;
import java.util.List;

/** Consultes del COT: ordre a la borsa BI i document per CSV. */
public interface ConsultesBO {

    List<Bi7VOrdreWeb> cercaCBI(String nif, Date dataNaixement);

    /** Desa el document del CSV en un fitxer i en retorna el path. */
    String obteDocCSV(String csv) throws JusticiaBusinessException;
}
