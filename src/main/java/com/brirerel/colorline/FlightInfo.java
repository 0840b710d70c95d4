/*
 * Holds per-cell search state for a 9 by 9 board whose cells are numbered row*9+column: the
 * neighbours to try, the predecessor cell and a visited flag. The board-index constructor and init
 * build the neighbours in the order up, left, down, right, skipping any off the edge. init must
 * run again before each search, because the search rewrites nextList and sets from and isCheck.
 */
package com.brirerel.colorline;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FlightInfo {
	int id=-1;
	int from=-1;
	int to=-1;
	
	Set<Integer> backSet=new HashSet<Integer>();
	List<Integer> nextList=new ArrayList<Integer>();
	/**
	 * 0 while the cell is unvisited in the current search, 1 once visited.
	 */
	byte isCheck=0;
	
	public FlightInfo(int id)
	{
		// Example: id 10 gives row 1, column 1, so neighbours 1, 9, 19, 11; id 0 gets only 9 and
		// 1.
		int i=id/9;
		int j=id%9;
		if(i!=0)
			nextList.add((i-1)*9+j);
		if(j!=0)
		nextList.add(i*9+j-1);
		if(i!=8)
		nextList.add((i+1)*9+j);
		if(j!=8)
		nextList.add(i*9+j+1);
		this.id=id;
	}
	public FlightInfo(int from,int to)
	{
		this.from=from;
		this.to=to;
		// This constructor leaves id at -1 and nextList empty.
		backSet=null;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getFrom() {
		return from;
	}
	public void setFrom(int from) {
		this.from = from;
	}
	public int getTo() {
		return to;
	}
	public void setTo(int to) {
		this.to = to;
	}
	/**
	 * Resets the neighbours, from and isCheck for a new search. The order of the neighbours
	 * decides which direction the search tries first.
	 */
	public void init(int id){
		nextList.clear();
		int i=id/9;
		int j=id%9;
		if(i!=0)
			nextList.add((i-1)*9+j);
		if(j!=0)
		nextList.add(i*9+j-1);
		if(i!=8)
		nextList.add((i+1)*9+j);
		if(j!=8)
		nextList.add(i*9+j+1);
		this.id=id;
		this.from=-1;
		this.isCheck=0;
	}
	public Set<Integer> getBackSet() {
		return backSet;
	}
	public void setBackSet(Set<Integer> backSet) {
		this.backSet = backSet;
	}
	public List<Integer> getNextList() {
		return nextList;
	}
	public void setNextList(List<Integer> nextList) {
		this.nextList = nextList;
	}
	public byte getIsCheck() {
		return isCheck;
	}
	public void setIsCheck(byte isCheck) {
		this.isCheck = isCheck;
	}
}
