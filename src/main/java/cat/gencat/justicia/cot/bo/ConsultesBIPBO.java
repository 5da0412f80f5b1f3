package cat.gencat.justicia.cot.bo;

import cat.gencat.justicia.cot.model.BipVOrdreWeb;

import java.util.Date;
import java.util.List;

/** Consultes de l'ordre a la borsa BIP. */
public interface ConsultesBIPBO {

    List<BipVOrdreWeb> cercaCBP(String nif, Date dataNaixement);
}
