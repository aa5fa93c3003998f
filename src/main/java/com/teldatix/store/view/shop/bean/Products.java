/*
 * LitePal DataSupport entity whose only declared column is an int id marked unique.
 */
package com.teldatix.store.view.shop.bean;

import java.io.Serializable;

import org.litepal.annotation.Column;
import org.litepal.crud.DataSupport;

public class Products extends DataSupport implements Serializable {

     @Column(unique = true)
     private int id;

}
