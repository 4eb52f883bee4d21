/*
 * Server-side proxy that adds nothing to CommonProxy's behaviour.
 */
package com.galrirel.expensivedeath.proxy;

public class ServerProxy extends CommonProxy
{
}
