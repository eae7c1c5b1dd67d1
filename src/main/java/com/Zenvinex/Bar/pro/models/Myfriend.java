/*
 * ActiveAndroid model for the myfriends table. firstname, lastname and active are stored columns.
 * violence, bomb and kill are plain fields with accessors.
 */
package com.Zenvinex.Bar.pro.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.io.Serializable;

@SuppressWarnings("serial")
@Table(name = "myfriends")
public class Myfriend extends Model implements Serializable  {
	@Column(name = "firstname")
	public String firstname;

	@Column(name = "lastname")
	public String lastname;

	/**
	 * The flag that findAllActiveFriends filters on.
	 */
	@Column(name = "active")
	public boolean active;
	
	  private String violence;
	  private String bomb;
	  private String kill;
	  
	

	/**
	 * No-argument constructor for ActiveAndroid to build instances from rows.
	 */
	public Myfriend() {
		super();
	}
	
	
	
	/**
	 * Joins with one space; a null part prints as "null", e.g. "Ann null".
	 */
	public String fullName() {
		return firstname + " " + lastname;
	}


	/**
	 * The favori argument becomes the active flag.
	 */
	public Myfriend(String firstname, String lastname, boolean favori) {
		super();
		this.firstname = firstname;
		this.lastname = lastname;
		this.active = favori;
	}



	

	
	public String getViolence() {
		return violence;
	}



	public void setViolence(String violence) {
		this.violence = violence;
	}



	public String getBomb() {
		return bomb;
	}



	public void setBomb(String bomb) {
		this.bomb = bomb;
	}



	public String getKill() {
		return kill;
	}



	public void setKill(String kill) {
		this.kill = kill;
	}



	private static final long serialVersionUID = 1204296843628130344L;

	
	
	

}
