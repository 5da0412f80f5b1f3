package cat.gencat.justicia.cot.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
  * COTEJBRemoteHome
*/ 
public interface COTEJBRemoteHome extends EJBHome {
    /**
     * create
     * @return COTEJBRemote
     * @throws CreateException
     * @throws RemoteException
     */ 
    public COTEJBRemote create() throws CreateException, RemoteException;
}
