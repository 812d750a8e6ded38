/*
 * Note notifier adding no members; events reach listeners through the inherited dispatch.
 */
package se.tordaria.animalpianofree.event;

public class Note extends Notifier {}
